/*
 * Yields once, which lets other queued coroutines run and throws if cancelled, then emits the
 * action to the view model's events.
 */
package com.zendevia.videofeed.internal

import kotlinx.coroutines.yield

internal class EmitItemCoroutine(private val viewModel: VideoFeedViewModel, private val item: FeedAction) {
    suspend operator fun invoke() {
        yield()
        viewModel.events.emit(item)
    }
}
