/*
 * Collects live UI states and hands each one, together with the fragment's current binding, to the
 * fragment's renderUiState.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiState
import kotlinx.coroutines.flow.FlowCollector

internal class LiveFragmentRenderUiStateCollector(
    private val fragment: LiveFragment
) : FlowCollector<LiveUiState> {

    override suspend fun emit(value: LiveUiState) {
        fragment.renderUiState(fragment.binding, value)
    }
}
