/*
 * Decides whether a player should autoplay. The configured flag applies only to story blocks, and
 * every other embed always autoplays.
 */
package com.zendevia.player.common.autoplay

import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.storyblock.StoryBlockObservable

internal class AutoPlayStatusObservable(
    private val embedInstanceId: String,
    private val isAutoPlay: Boolean,
    private val fullscreenStateHolder: FullscreenStateHolder,
    private val storyBlockObservable: StoryBlockObservable
) {
    fun getAutoPlayStatus(): Boolean {
        if (storyBlockObservable.isStoryBlock) {
            return isAutoPlay
        }
        return true
    }
}
