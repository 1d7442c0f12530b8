/*
 * Returns an observer that shows or hides the question mini view, calls switchVisible on the link
 * header, and collapses other views when shown.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding

internal fun ReplayFragmentV2.QuestionVisibilityObserver(thisInitQuestionView: FwLivestreamPlayerFragmentReplayV2Binding): (Boolean) -> Unit {
    return { isVisible ->
        thisInitQuestionView.questionMiniView.isVisible = isVisible
        thisInitQuestionView.linkHeaderView.switchVisible()

        if (isVisible) {
            // Runs only on show. The poll observer passes 2 here instead of 1.
            collapseOtherViews(1)
        }
    }
}
