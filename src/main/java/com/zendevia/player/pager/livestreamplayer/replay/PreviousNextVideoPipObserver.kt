package com.zendevia.player.pager.livestreamplayer.replay

import androidx.core.view.isVisible

// Hides the previous/next video controls while the player is in picture-in-picture mode.
class PreviousNextVideoPipObserver(private val fragment: ReplayFragmentV2) {

    /**
     * Re-reads the picture-in-picture state for this fragment's embed instance on every call.
     */
    suspend operator fun invoke(value: Boolean) {
        val isInPipMode = fragment.pipObservable.isInPipMode(fragment.embedInstanceId)
        // The controls show only while this embed instance is out of picture-in-picture mode.
        fragment.binding.previousNextVideoLayout.root.isVisible = isInPipMode.not()
    }
}
