/*
 * Forwards each LiveUiAction emitted by a collected flow straight to the fragment's
 * handleUiAction, with no buffering, filtering or mapping in between.
 */
package com.zendevia.player.pager.livestreamplayer.live

import com.zendevia.player.pager.livestreamplayer.internal.live.LiveUiAction
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(private val fragment: LiveFragmentV2) :
    FlowCollector<LiveUiAction> {

    override suspend fun emit(action: LiveUiAction) {
        fragment.handleUiAction(action)
    }
}
