package com.zendevia.videofeed

import com.zendevia.videofeed.internal.EmptyFeedAction
import com.zendevia.videofeed.internal.EndOfFeedAction
import com.zendevia.videofeed.internal.FeedAction
import com.zendevia.videofeed.internal.LoadDataAction
import com.zendevia.videofeed.internal.LoadingAction
import com.zendevia.videofeed.internal.OpenFeedElementAtIndex
import com.zendevia.videofeed.internal.ScrollToPosition
import kotlinx.coroutines.flow.FlowCollector

private class FeedActionCollector(
    private val view: FwVideoFeedView
) : FlowCollector<FeedAction> {
    /**
     * Processes a single [FeedAction] emitted from the ViewModel:
     *  - [ScrollToPosition]: scrolls the RecyclerView to the given index.
     *  - [OpenFeedElementAtIndex]: opens the player pager.
     *  - Load-state actions ([LoadingAction], [LoadDataAction], [EmptyFeedAction],
     *    [EndOfFeedAction]): notifies the host app's [FeedViewStateListener].
     */
    override suspend fun emit(value: FeedAction) {
        when (value) {
            is ScrollToPosition -> view.binding.recyclerView.scrollToPosition(value.position)
            is OpenFeedElementAtIndex -> view.startPlayerPager(value)
            // Load-state events are dropped when no listener is set; nothing here keeps them for a
            // listener set later.
            EmptyFeedAction -> view.feedViewStateListener?.onLoadStateChanged(FeedViewState.EmptyFeed)
            EndOfFeedAction -> view.feedViewStateListener?.onLoadStateChanged(FeedViewState.EndOfFeed)
            LoadDataAction -> view.feedViewStateListener?.onLoadStateChanged(FeedViewState.LoadData)
            LoadingAction -> view.feedViewStateListener?.onLoadStateChanged(FeedViewState.Loading)
        }
    }
}
