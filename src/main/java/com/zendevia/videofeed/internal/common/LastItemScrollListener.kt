/*
 * Calls onLastItemReached once when scrolling brings the list within five items of its end. It
 * then stays quiet until the adapter's item count changes, which re-arms it.
 */
package com.zendevia.videofeed.internal.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LastItemScrollListener(private val onLastItemReached: () -> Unit) :
    RecyclerView.OnScrollListener() {

    private var previousItemCount = 0
    private var visibleChildCount = 0
    private var totalItemCount = 0
    private var isAwaiting = true
    private val visibleThreshold = 5

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        visibleChildCount = recyclerView.childCount
        totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
        // Layout managers that are not a LinearLayoutManager count from position 0.
        val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        if (isAwaiting) {
            if (totalItemCount == 0) previousItemCount = 0 // Reset count if list is empty

            if (totalItemCount != previousItemCount) {
                previousItemCount = totalItemCount
                isAwaiting = false
            }
        }

        // Example: 20 items, 6 children and first visible position 9 give 14 <= 14, so it fires
        // and then waits for the count to leave 20. A count of 0 resets the baseline.
        if (!isAwaiting && totalItemCount - visibleChildCount <= firstVisibleItem + visibleThreshold) {
            onLastItemReached.invoke()
            // Awaiting for new items to load
            isAwaiting = true
        }
    }
}
