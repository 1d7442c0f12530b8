/*
 * Wraps a giveaway event flow so that a collector gets every event except pinned giveaways, and
 * each collect filters through its own PinnedEventFilterCollector.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PinnedEventFilter(
    private val upstream: Flow<GiveawayEvent>
): Flow<GiveawayEvent> {

    override suspend fun collect(collector: FlowCollector<GiveawayEvent>) {
        upstream.collect(PinnedEventFilterCollector(collector))
    }
}
