package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps each upstream [TriviaGiveawayViewModel.State] to a
 * [TriviaGiveawayUiState] using an intermediate [TriviaGiveawayMapCollector].
 *
 * @param upstream the state flow to transform
 */
class TriviaGiveawayMapFlow(
    private val upstream: Flow<TriviaGiveawayViewModel.State>,
) : Flow<TriviaGiveawayUiState> {

    override suspend fun collect(collector: FlowCollector<TriviaGiveawayUiState>) {
        // Each collect call gets its own mapping collector, so the mapping runs again for every
        // downstream collector.
        upstream.collect(TriviaGiveawayMapCollector(collector))
    }
}
