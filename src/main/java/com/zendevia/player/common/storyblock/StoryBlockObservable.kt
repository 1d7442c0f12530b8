/*
 * Read-only story block state. It exposes flags for picture-in-picture, manual appearance handling
 * and user play, and a fullscreen StateFlow whose current value backs isInFullscreen.
 */
package com.zendevia.player.common.storyblock

import kotlinx.coroutines.flow.StateFlow

interface StoryBlockObservable {
    val isStoryBlock: Boolean
    val isStoryBlockFullScreenStateFlow: StateFlow<Boolean>
    val isInFullscreen: Boolean
        get() = isStoryBlockFullScreenStateFlow.value

    val isInPiPMode: Boolean
    val isManuallyHandleAppearanceBreak: Boolean
    val isPlayedByUser: Boolean
}
