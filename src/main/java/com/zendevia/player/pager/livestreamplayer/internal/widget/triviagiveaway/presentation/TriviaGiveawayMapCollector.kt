package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that transforms each [TriviaGiveawayViewModel.State] to a
 * [TriviaGiveawayUiState] via [toGiveawayUiState] and forwards it to [collector].
 *
 * @param collector downstream collector that receives mapped [TriviaGiveawayUiState] values
 */
internal class TriviaGiveawayMapCollector(
    private val collector: FlowCollector<TriviaGiveawayUiState>,
) : FlowCollector<TriviaGiveawayViewModel.State> {

    override suspend fun emit(value: TriviaGiveawayViewModel.State) {
        // Every state is mapped and forwarded with no deduplication, so equal consecutive states
        // are emitted twice.
        val uiState = value.toGiveawayUiState()
        collector.emit(uiState)
    }
}
