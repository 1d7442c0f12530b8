package com.zendevia.player.common.storyblock

/**
 * What the player tells a story block: the user started a video, the full-screen state changed,
 * the manual appearance handling was broken.
 */
interface StoryBlockCommander {
    fun onUserPlayVideo()

    fun onStoryBlockFullScreenChanged(isFullscreen: Boolean)

    fun onHandleAppearanceManuallyStateBreak()
}
