/*
 * Reads video or livestream ids from Fragment arguments, and switches a player container between a
 * constrained fit layout and a match-parent layout. setPlayerMode pairs each layout with a resize
 * mode and an outline-clipping setting.
 */
package com.zendevia.player.common

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zendevia.common.PlayerMode
import com.zendevia.common.ResizeMode
import com.zendevia.player.common.videoPlayer.VideoPlayerView

const val VIDEO_ID_ARG = "VIDEO_ID_ARG"
const val LIVESTREAM_ID_ARG = "LIVESTREAM_ID_ARG"

/**
 * Reads LIVESTREAM_ID_ARG by default; a non-null objectId is used as the argument key instead.
 */
fun Fragment.getLivestreamId(objectId: String? = null): String {
    val key = objectId ?: LIVESTREAM_ID_ARG
    // requireNotNull throws IllegalArgumentException naming the key when the arguments bundle is
    // null or holds no string under that key.
    return requireNotNull(arguments?.getString(key)) { "Cannot proceed without video/livestream id with this key: $key!" }
}

/**
 * getVideoId() reads "VIDEO_ID_ARG", while getVideoId("x") reads the argument stored under "x".
 */
fun Fragment.getVideoId(objectId: String? = null): String {
    val key = objectId ?: VIDEO_ID_ARG
    return requireNotNull(arguments?.getString(key)) { "Cannot proceed without video/livestream id with this key: $key!" }
}

/**
 * Assumes the layout's params are ConstraintLayout.LayoutParams; the cast throws otherwise.
 */
internal fun ConstraintLayout.makeFitMode() {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams

    // A size of 0 means match constraints, so the view takes the space between its four
    // constraints.
    layoutParams.width = 0
    layoutParams.height = 0
    // 0 equals ConstraintLayout.LayoutParams.PARENT_ID, so each edge is pinned to the matching
    // parent edge.
    layoutParams.topToTop = 0
    layoutParams.bottomToBottom = 0
    layoutParams.startToStart = 0
    layoutParams.endToEnd = 0
    // Reassigning the params makes the view request a new layout with the changed values.
    setLayoutParams(layoutParams)
}

internal fun ConstraintLayout.makeFullScreen() {
    val layoutParams = layoutParams as ConstraintLayout.LayoutParams

    // Only the size changes here; any constraints set earlier by makeFitMode stay in place.
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    setLayoutParams(layoutParams)
}

internal fun VideoPlayerView.setPlayerMode(mode: PlayerMode, playerContainer: ConstraintLayout) {
    // Every mode other than FIT_MODE takes the zoomed, unclipped, match-parent branch.
    if (mode == PlayerMode.FIT_MODE) {
        setResizeMode(resizeMode = ResizeMode.FIT)
        // Clipping to the outline keeps the video inside the container's outline shape while it is
        // letterboxed.
        playerContainer.clipToOutline = true
        playerContainer.makeFitMode()
    } else {
        setResizeMode(resizeMode = ResizeMode.ZOOM)
        playerContainer.clipToOutline = false
        playerContainer.makeFullScreen()
    }
}
