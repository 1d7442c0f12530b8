/*
 * Shows the previous/next video layout only when swiping is allowed and this embed instance is not
 * in picture-in-picture mode.
 */
package com.zendevia.player.pager.livestreamplayer.live

import androidx.core.view.isVisible

internal suspend fun LiveFragmentV2.updatePreviousNextVisibility() {
    val isPipMode = pipObservable.isInPipMode(embedInstanceId)
    val isSwipeAllowed = viewModel.uiState.value.isSwipeAllowed
    binding.previousNextVideoLayout.root.isVisible = isSwipeAllowed && !isPipMode
}
