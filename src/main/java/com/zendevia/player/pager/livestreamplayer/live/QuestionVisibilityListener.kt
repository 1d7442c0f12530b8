/*
 * Callback that syncs the question mini view with the flag, refreshes the link header, reports the
 * change to the view model and collapses other panels when shown.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveV2Binding

internal class QuestionVisibilityListener(
    private val binding: FwLivestreamPlayerFragmentLiveV2Binding,
    private val fragment: LiveFragmentV2,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        binding.questionMiniView.isVisible = isVisible
        binding.linkHeaderView.switchVisible()
        fragment.viewModel.onQuestionVisibilityChanged(isVisible)
        if (isVisible) {
            // The poll listener passes 2 here; a hidden question triggers no collapse.
            fragment.collapseOtherViews(1)
        }
    }
}
