package com.zendevia.player.listeners

import com.zendevia.player.common.AspectRatio

/** Told of the video size once it is known or changes. */
fun interface VideoSizeChangedListener {
    fun onVideoSizeChanged(aspectRatio: AspectRatio)
}
