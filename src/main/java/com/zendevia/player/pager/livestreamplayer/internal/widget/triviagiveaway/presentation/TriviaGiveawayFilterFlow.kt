package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that delegates to an upstream flow but composes a [TriviaGiveawayFilterCollector]
 * to drop [TriviaGiveawayEvent.TriviaGiveaway.Wined] events before they reach downstream collectors.
 *
 * @param upstream the original event flow
 */
class TriviaGiveawayFilterFlow(
    private val upstream: Flow<TriviaGiveawayEvent>,
) : Flow<TriviaGiveawayEvent> {

    override suspend fun collect(collector: FlowCollector<TriviaGiveawayEvent>) {
        // Each collect call wraps its downstream collector in a new filter, so every collector
        // gets its own upstream collection.
        upstream.collect(TriviaGiveawayFilterCollector(collector))
    }
}
