/*
 * Collects live UI actions and passes each one unchanged to the fragment's handleUiAction as the
 * flow emits it.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class LiveFragmentUiActionCollector(
    private val fragment: LiveFragment
) : FlowCollector<LiveUiAction> {

    override suspend fun emit(value: LiveUiAction) {
        fragment.handleUiAction(value)
    }
}
