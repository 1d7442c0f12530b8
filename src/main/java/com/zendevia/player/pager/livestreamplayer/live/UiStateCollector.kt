/*
 * Renders each LiveUiState emitted by a collected flow through the fragment's renderUiState,
 * reading the fragment's current binding on every emission.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(private val fragment: LiveFragmentV2) :
    FlowCollector<LiveUiState> {

    override suspend fun emit(uiState: LiveUiState) {
        fragment.renderUiState(fragment.binding, uiState)
    }
}
