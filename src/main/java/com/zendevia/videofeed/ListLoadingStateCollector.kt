package com.zendevia.videofeed

import com.zendevia.videofeed.internal.ListLoadingState
import com.zendevia.videofeed.internal.LoadingStateItem
import com.zendevia.videofeed.internal.adapters.BaseVideoFeedAdapter
import kotlinx.coroutines.flow.FlowCollector

private class ListLoadingStateCollector(
    private val view: FwVideoFeedView,
    private val listAdapter: BaseVideoFeedAdapter
) : FlowCollector<ListLoadingState> {
    /**
     * Called whenever the list loading state changes.
     * Delegates to [FwVideoFeedView.setLoading], passing `true` when [state] is
     * [LoadingStateItem].
     *
     * @param state the new list loading state
     */
    override suspend fun emit(state: ListLoadingState) {
        // Only LoadingStateItem turns loading on; every other state clears it. The adapter given
        // at construction is passed, not view.listAdapter.
        view.setLoading(listAdapter, state == LoadingStateItem)
    }
}
