/*
 * Base view model that answers story-block playback questions by combining flags from the
 * story-block observable, the compact-view provider and two constructor settings.
 */
package com.zendevia.player.common.videoPlayer

import androidx.lifecycle.ViewModel
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable

abstract class AutoPlayVideoViewModel(
    private val storyBlockObservable: StoryBlockObservable,
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val enableAutoPlayInStoryBlock: Boolean,
    private val handleAppearanceManually: Boolean,
) : ViewModel() {

    /**
     * Starts equal to the auto-play setting but is public and mutable, so callers can overwrite
     * it.
     */
    var wasPlayingBeforeOnPause: Boolean = enableAutoPlayInStoryBlock

    fun isStoryBlockAndPIPOpened(): Boolean {
        return storyBlockObservable.isInFullscreen && storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }

    fun shouldAutoPlayIfInStoryCompactMode(): Boolean {
        // With manual appearance handling off, this gate is always open. With it on, auto-play
        // waits for the observable's manual-appearance break flag.
        val shouldAutoPlayInPreviewMode = if (handleAppearanceManually) {
            storyBlockObservable.isManuallyHandleAppearanceBreak
        } else {
            true
        }

        // Example: manual handling off, auto-play disabled, isPlayedByUser true and not in PiP
        // gives true. Entering PiP alone flips the result to false.
        return shouldAutoPlayInPreviewMode &&
            (enableAutoPlayInStoryBlock || storyBlockObservable.isPlayedByUser) &&
            !storyBlockObservable.isInPiPMode
    }

    /**
     * Exactly the negation of isStoryBlockAndPIPOpened, so resuming is allowed unless fullscreen
     * and compact view hold at once.
     */
    fun shouldResumeIfStoryBlock(): Boolean {
        return !storyBlockObservable.isInFullscreen ||
            !storyBlockCompactStateProvider.isInCompactStoryBlockView()
    }
}
