/*
 * Writes the given index into the view model's current index state without suspending.
 */
package com.zendevia.videofeed.internal

internal class SetIndexCoroutine(private val viewModel: VideoFeedViewModel, private val value: Int) {
    operator fun invoke() {
        viewModel.currentIndex.value = value
    }
}
