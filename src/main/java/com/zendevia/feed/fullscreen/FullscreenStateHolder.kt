package com.zendevia.feed.fullscreen

/** Tells whether the feed element with this id is shown full screen. */
interface FullscreenStateHolder {
    fun isFullscreen(id: String?): Boolean
}
