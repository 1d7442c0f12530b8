/*
 * Runs the startup event sequence: loading and show-loader events, then the feed load, then
 * show-player. On success this emits FeedLoading, ShowLoader, FeedLoaded, HideLoader and
 * ShowPlayer.
 */
package com.zendevia.storyblock.internal

import kotlinx.coroutines.CoroutineScope

internal class StoryBlockStartupRoutine(
    private val manager: StoryBlockFeedManager,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        manager.emitItem(StoryBlockFeedLoading)
        manager.emitItem(StoryBlockShowLoader)

        manager.loadFeed()

        manager.emitItem(StoryBlockShowPlayer)
    }

}
