package com.zendevia.videofeed

import com.zendevia.videofeed.internal.adapters.FeedItem

private class FeedListCollector(
    private val view: FwVideoFeedView
) {
    /**
     * Submits the updated feed list to the RecyclerView adapter and requests a layout pass
     * once the list has been committed.
     *
     * @param list list of [FeedItem]s to display
     */
    fun collect(list: List<FeedItem>) {
        // The callback runs only after the new list is committed, so the relayout reflects the new
        // items.
        view.listAdapter.submitList(list) {
            view.binding.recyclerView.requestLayout()
        }
        // This is called right after submitting, without waiting for the commit callback above.
        view.notifyFirstVisibleItemChange()
    }
}
