package com.zendevia.feed.fullscreen

/** Shows one feed element full screen; null shows none. */
interface FullscreenStateController {
    fun setFullscreen(id: String?)
}
