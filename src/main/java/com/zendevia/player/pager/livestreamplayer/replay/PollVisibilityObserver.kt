/*
 * Returns an observer that shows or hides the poll mini view, calls switchVisible on the link
 * header, and collapses other views when shown.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding

internal fun ReplayFragmentV2.PollVisibilityObserver(thisInitPollView: FwLivestreamPlayerFragmentReplayV2Binding): (Boolean) -> Unit {
    return { isVisible ->
        thisInitPollView.pollMiniView.isVisible = isVisible
        // Runs on every emission, whether the view is shown or hidden.
        thisInitPollView.linkHeaderView.switchVisible()

        if (isVisible) {
            collapseOtherViews(2)
        }
    }
}
