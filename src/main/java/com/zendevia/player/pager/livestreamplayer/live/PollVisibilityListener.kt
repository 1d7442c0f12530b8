/*
 * Callback for poll visibility changes: it reveals the poll mini view, refreshes the link header,
 * informs the view model, then collapses the other panels.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.core.view.isVisible
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveV2Binding

internal class PollVisibilityListener(
    private val binding: FwLivestreamPlayerFragmentLiveV2Binding,
    private val fragment: LiveFragmentV2,
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        // Only true touches the poll mini view; false leaves it as it was, unlike the question
        // listener, which sets both states.
        if (isVisible) {
            binding.pollMiniView.isVisible = true
        }
        binding.linkHeaderView.switchVisible()
        fragment.viewModel.onPollVisibilityChanged(isVisible)
        if (isVisible) {
            // Collapsing runs after the view model has been told, and only when the poll is shown.
            fragment.collapseOtherViews(2)
        }
    }
}
