package com.zendevia.videofeed.internal

import kotlinx.coroutines.flow.FlowCollector

internal class FeedIdFlowCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: VideoFeedViewModel
) : FlowCollector<Int> {
    // Each index change is mapped to the id of the current feed element.
    override suspend fun emit(value: Int) {
        // The emitted index is ignored; the id comes from the repository, and is null without a
        // current element.
        val id = viewModel.feedRepository.getCurrentFeedElement()?.id
        collector.emit(id)
    }
}
