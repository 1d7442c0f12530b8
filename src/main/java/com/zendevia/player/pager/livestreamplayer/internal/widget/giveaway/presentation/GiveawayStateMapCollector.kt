/*
 * Maps each view-model state to a GiveawayUiState with toGiveawayUiState and forwards it to the
 * wrapped collector, one emission per state.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class GiveawayStateMapCollector(
    private val collector: FlowCollector<GiveawayUiState>
): FlowCollector<GiveawayViewModel.State> {

    override suspend fun emit(value: GiveawayViewModel.State) {
        collector.emit(value.toGiveawayUiState())
    }
}
