/*
 * Lets callers register a listener that is told when the video's size changes.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.VideoSizeChangedListener

interface PlayerVideoSizeChangedObservable {
    fun addVideoSizeChangedListener(listener: VideoSizeChangedListener)
}
