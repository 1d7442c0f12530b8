/*
 * Forwards each event downstream unless it is a pinned giveaway, which is dropped with no signal;
 * the remaining events keep their order.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import com.zendevia.player.common.widget.giveaway.domain.model.GiveawayEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PinnedEventFilterCollector(
    private val collector: FlowCollector<GiveawayEvent>
) : FlowCollector<GiveawayEvent> {

    override suspend fun emit(value: GiveawayEvent) {
        if (value !is GiveawayEvent.Giveaway.Pinned) {
            collector.emit(value)
        }
    }
}
