/*
 * Loads the story block feed and reports each stage as an event on a shared flow. loadFeed asks
 * the feed repository once and maps the result to error reports and events. Every event passes
 * through emitItem, so every emission first yields. Callers such as the startup routine collect
 * eventFlow to drive loader, player and empty-feed UI.
 */
package com.zendevia.storyblock.internal

import com.zendevia.error.FwErrorReporter
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.yield

internal class StoryBlockFeedManager(
    private val feedRepository: FeedRepository,
    private val errorReporter: FwErrorReporter,
    val playerSharedViewModel: PlayerSharedViewModel,
    val storyBlockCommander: StoryBlockCommander,
) {

    /**
     * A child coroutine that fails does not cancel its siblings because of the SupervisorJob.
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val singleEventFlow: MutableSharedFlow<StoryBlockInternalBase> = SingleEventFlow()
    /**
     * This exposes the same MutableSharedFlow instance as singleEventFlow.
     */
    val eventFlow = singleEventFlow

    /**
     * Each branch emits its events in a fixed order. Success gives StoryBlockFeedLoaded then
     * StoryBlockHideLoader. Both error branches report first, then hide the loader. EndOfFeed
     * emits only StoryBlockEmptyFeed.
     */
    suspend fun loadFeed() {
        when (val result = feedRepository.getFeedElements()) {
            is FeedResult.Error.GeneralError -> {
                // A null exception or null message falls back to "Unknown error" as the reported
                // text.
                errorReporter.report(
                    StoryBlockError.LoadingFailed(
                        StoryBlockError.Cause.UNKNOWN,
                        result.e?.message ?: "Unknown error",
                    )
                )
                emitItem(StoryBlockHideLoader)
            }

            FeedResult.Success -> {
                emitItem(StoryBlockFeedLoaded)
                emitItem(StoryBlockHideLoader)
            }

            FeedResult.Error.NoInternetConnectionError -> {
                errorReporter.report(
                    StoryBlockError.LoadingFailed(
                        StoryBlockError.Cause.NO_INTERNET_CONNECTION,
                        "No internet connection",
                    )
                )
                emitItem(StoryBlockHideLoader)
            }

            is FeedResult.EndOfFeed -> {
                emitItem(StoryBlockEmptyFeed)
            }
        }
    }

    suspend fun emitItem(item: StoryBlockInternalBase) {
        // Let other coroutines run before emitting
        yield()
        singleEventFlow.emit(item)
    }
}
