/*
 * Wraps handleViewModelAction in a FlowCollector so that each ReplayViewModel action collected
 * from a flow is handled in the order it is emitted.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import com.zendevia.player.pager.livestreamplayer.internal.replay.ReplayViewModel
import kotlinx.coroutines.flow.FlowCollector

internal fun ReplayFragmentV2.ViewModelActionCollector(): FlowCollector<ReplayViewModel.Action> {
    return FlowCollector { action ->
        handleViewModelAction(action)
    }
}
