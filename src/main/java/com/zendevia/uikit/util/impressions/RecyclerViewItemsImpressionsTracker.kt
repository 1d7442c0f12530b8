/*
 * Reports which adapter positions of a RecyclerView have been seen. Either the scroll going idle
 * or a scheduled check waits impressionMillis through the shared ImpressionTimer. It then collects
 * the positions of laid-out items that pass every ready criterion and are on screen; items in the
 * edge rows must also meet the visibility percentage. That set goes to the listener. One of the
 * init methods must run first, because it registers this scroll listener and stores the view,
 * criteria, flag, listener and column count that every later check reads. If any visible item is
 * not ready, nothing is reported and the check is retried after another delay.
 */
package com.zendevia.uikit.util.impressions

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.getActivity

class RecyclerViewItemsImpressionsTracker(
    private val impressionVisibilityPercentage: Int,
    private val impressionMillis: Long,
    private val impressionTimer: ImpressionTimer
) : RecyclerView.OnScrollListener() {
    /**
     * An item counts as not ready when any one of these criteria rejects its view; an empty set
     * makes every item ready.
     */
    private val itemReadyCriteria = mutableSetOf<ItemViewReadyCriterion>()
    private var recyclerView: RecyclerView? = null
    private var ignoreIfLessThanHalfVisible = false
    private var onImpressionListener: ImpressionsListener? = null
    /**
     * Span count for a GridLayoutManager, 1 for any other manager; it sets how many positions form
     * the first and last row in isItemInFirstOrLastRow.
     */
    private var columnCount: Int = 0

    fun interface ImpressionsListener {
        fun onImpressionReceived(impressionItems: Set<Int>)
    }

    fun init(
        recyclerView: RecyclerView,
        itemReadyCriteria: List<ItemViewReadyCriterion> = emptyList(),
        ignoreIfLessThanHalfVisible: Boolean = false,
        impressionsListener: ImpressionsListener
    ) {
        initWithOutSchedule(
            recyclerView = recyclerView,
            itemReadyCriteria = itemReadyCriteria,
            ignoreIfLessThanHalfVisible = ignoreIfLessThanHalfVisible,
            impressionsListener = impressionsListener
        )

        scheduleImpressionsCheck()
    }

    /**
     * Sets everything up without starting a delayed check, so reports then come only from the
     * scroll going idle or from an explicit schedule call.
     */
    fun initWithOutSchedule(
        recyclerView: RecyclerView,
        itemReadyCriteria: List<ItemViewReadyCriterion> = emptyList(),
        ignoreIfLessThanHalfVisible: Boolean = false,
        impressionsListener: ImpressionsListener
    ) {
        recyclerView.addOnScrollListener(this)
        this.recyclerView = recyclerView
        this.columnCount = when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        // Clearing before adding makes a repeated init replace the criteria instead of
        // accumulating them.
        this.itemReadyCriteria.clear()
        this.itemReadyCriteria.addAll(itemReadyCriteria)
        this.ignoreIfLessThanHalfVisible = ignoreIfLessThanHalfVisible
        this.onImpressionListener = impressionsListener
    }

    fun destroy() {
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
        onImpressionListener = null
        impressionTimer.cancelRecord()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a list that stays at rest for impressionMillis is reported; dragging or settling
        // calls cancelRecord on the same timer that the schedule methods use.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            impressionTimer.startRecord(impressionMillis) {
                notifyImpressions()
            }
        } else {
            impressionTimer.cancelRecord()
        }
    }

    /**
     * Re-arms the timer every impressionMillis until the adapter has items and, when the flag is
     * set, the list's vertical midpoint is at or above the screen height; for example, top 1800 +
     * 400/2 = 2000 > 1920 means retry, and once the check passes notifyImpressions runs.
     */
    fun scheduleImpressionsCheck() {
        val recyclerView = recyclerView ?: return

        impressionTimer.startRecord(impressionMillis) {
            val hasItems = (recyclerView.adapter?.itemCount ?: 0) > 0
            val isRecyclerViewVisible =
                if (ignoreIfLessThanHalfVisible) {
                    halfVisibleHeight(recyclerView) <= getScreenHeight() && hasItems
                } else hasItems

            if (isRecyclerViewVisible) {
                notifyImpressions()
            } else {
                scheduleImpressionsCheck()
            }
        }
    }

    /**
     * Makes one delayed attempt with the same condition; if it fails, nothing further is
     * scheduled.
     */
    fun scheduleImpressionsCheckNoRepeat() {
        val recyclerView = recyclerView ?: return

        impressionTimer.startRecord(impressionMillis) {
            val hasItems = (recyclerView.adapter?.itemCount ?: 0) > 0
            val isRecyclerViewVisible =
                if (ignoreIfLessThanHalfVisible) {
                    halfVisibleHeight(recyclerView) <= getScreenHeight() && hasItems
                } else hasItems

            if (isRecyclerViewVisible) {
                notifyImpressions()
            }
        }
    }

    fun cancelImpressionsCheck() {
        impressionTimer.cancelRecord()
    }

    private fun notifyImpressions() {
        // A GridLayoutManager also passes this cast; another manager, a missing list or a detached
        // list returns with no retry.
        val layoutManager = (recyclerView?.layoutManager as? LinearLayoutManager)
        if (recyclerView == null ||
            layoutManager == null ||
            recyclerView?.isAttachedToWindow != true
        ) return

        val hasItemsNotReady = hasItemsThatAreNotReady(layoutManager)
        val impressedItems = getViewPortItemsPositions()

        // An empty set is not reported, and no partial set is sent while any visible item is still
        // pending readiness.
        if (impressedItems.isNotEmpty() && !hasItemsNotReady) {
            onImpressionListener?.onImpressionReceived(impressedItems)
        }
        if (hasItemsNotReady) {
            tryReportImpressionsLater()
        }
    }

    private fun tryReportImpressionsLater() {
        impressionTimer.startRecord(impressionMillis) {
            notifyImpressions()
        }
    }

    /**
     * Screen y of the view's vertical midpoint: its top on screen plus half its height.
     */
    private fun halfVisibleHeight(view: View): Int {
        val locationOnScreen = IntArray(2)
        view.getLocationOnScreen(locationOnScreen)
        return locationOnScreen[1] + view.height / 2
    }

    /**
     * Sizes come from the system display metrics, not from the app window.
     */
    private fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
    private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Middle rows are taken as soon as they are on screen; only positions in the first or last row
     * must also pass isVisibleAboveThreshold.
     */
    fun getViewPortItemsPositions(): Set<Int> {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return emptySet()
        val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

        val impressionItems = mutableSetOf<Int>()
        val adapter = recyclerView?.adapter ?: return emptySet()

        for (itemIndex in firstVisibleItemIndex..lastVisibleItemIndex) {
            val itemView = layoutManager.findViewByPosition(itemIndex)

            // The item count check skips positions that the adapter no longer has.
            if (itemView == null || adapter.itemCount <= itemIndex || itemIsNotReady(itemView)) continue

            if (!itemView.isVisibleOnScreen()) continue

            if (isItemInFirstOrLastRow(itemIndex, firstVisibleItemIndex, lastVisibleItemIndex).not() ||
                itemView.isVisibleAboveThreshold()
            ) {
                impressionItems.add(itemIndex)
            }
        }

        return impressionItems
    }

    /**
     * The visible global rectangle must overlap a screen rectangle inset by the status bar height
     * at both top and bottom.
     */
    private fun View.isVisibleOnScreen(): Boolean {
        if (!isShown) return false

        val actualPosition = Rect()
        val isVisible = getGlobalVisibleRect(actualPosition)

        if (!isVisible) return false

        val screen = Rect(
            0,
            getStatusBarHeight(),
            getScreenWidth(),
            getScreenHeight() - getStatusBarHeight()
        )

        return actualPosition.intersect(screen)
    }

    /**
     * The top of the window's visible display frame serves as the status bar height, or 0 when the
     * list has no activity window.
     */
    private fun getStatusBarHeight(): Int {
        val rectangle = Rect()
        val window = recyclerView?.getActivity()?.window ?: return 0
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        return rectangle.top
    }

    /**
     * Checks whether the visible part of the view reaches the visibility threshold
     * along the orientation of the list.
     */
    private fun View.isVisibleAboveThreshold(): Boolean {
        // For example, 50 gives 0.5, so a 200 px tall item in a vertical list needs at least 100
        // px visible.
        val minVisibility = impressionVisibilityPercentage / 100.0

        val intersectRect = Rect()
        val hasIntersect = getGlobalVisibleRect(intersectRect)
        return if (hasIntersect) {
            when (getOrientation()) {
                LinearLayoutManager.HORIZONTAL -> {
                    intersectRect.width() >= width.times(minVisibility)
                }
                LinearLayoutManager.VERTICAL -> {
                    intersectRect.height() >= height.times(minVisibility)
                }
                else -> false
            }
        } else {
            false
        }
    }

    /**
     * With columnCount 3, first 10 and last 21, an index is an edge row when it is below 13 or at
     * least 18.
     */
    private fun isItemInFirstOrLastRow(index: Int, firstIndex: Int, lastIndex: Int): Boolean {
        return index < firstIndex + columnCount || index >= lastIndex - columnCount
    }

    /**
     * Stops at the first laid-out visible item that fails a criterion.
     */
    private fun hasItemsThatAreNotReady(layoutManager: LinearLayoutManager): Boolean {
        val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

        for (itemIndex in firstVisibleItemIndex..lastVisibleItemIndex) {
            val itemView = layoutManager.findViewByPosition(itemIndex)

            if (itemView != null && itemIsNotReady(itemView)) return true
        }

        return false
    }

    /**
     * A null view is treated as ready.
     */
    private fun itemIsNotReady(itemView: View?): Boolean {
        if (itemView == null) return false
        return itemReadyCriteria.any { !it.isItemViewReady(itemView) }
    }

    private fun getOrientation(): Int {
        return when (val layoutManager = recyclerView?.layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }
    }
}
