/*
 * Turns a flow of view-model states into a flow of UI states: each collect subscribes upstream
 * through GiveawayStateMapCollector, which maps every emission.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GiveawayUiStateFlow(
    private val upstream: Flow<GiveawayViewModel.State>
): Flow<GiveawayUiState> {

    override suspend fun collect(collector: FlowCollector<GiveawayUiState>) {
        upstream.collect(GiveawayStateMapCollector(collector))
    }
}
