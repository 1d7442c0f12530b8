/*
 * Shows or hides the previous/next video layout depending on whether this fragment's embed
 * instance is in picture-in-picture mode.
 */
package com.zendevia.player.pager.livestreamplayer.replay

import android.view.View

internal class PipVisibilityHandler(private val fragment: ReplayFragment) {

    /**
     * The value argument is ignored; visibility is recomputed from the PiP observable each time,
     * and GONE is used while in PiP.
     */
    suspend fun handle(value: Boolean) {
        fragment.binding.previousNextVideoLayout.root.visibility =
            if (fragment.pipObservable.isInPipMode(fragment.embedInstanceId)) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
