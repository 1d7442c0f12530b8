package com.zendevia.player.pager.livestreamplayer.live

import androidx.core.view.isVisible

internal class LiveFragmentPipVisibilityObserver(
    private val fragment: LiveFragment
) : suspend (Boolean) -> Unit {

    /**
     * The emitted value is ignored. Visibility is recomputed from the current PiP state and UI
     * state on every emission.
     */
    override suspend fun invoke(value: Boolean) {
        val pipInProgress = fragment.pipObservable.isInPipMode(fragment.embedInstanceId)
        val swipeAllowed = fragment.viewModel.uiState.value.isSwipeAllowed()
        // The previous/next layout is shown only when swiping is allowed and the player is not in PiP.
        fragment.binding.previousNextVideoLayout.root.isVisible = if (!swipeAllowed) {
            false
        } else {
            !pipInProgress
        }
    }
}
