/*
 * Maps the pager's current page to a position within the queueing events and stores it.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

internal suspend fun updateRealTimeEventPage(
    pagerState: PagerState,
    lastPage: Int,
    queueingCount: Int,
    realTimeEventPage: MutableIntState
) {
    // floorMod keeps the result in 0 until queueingCount even when the difference is negative:
    // page 4 with lastPage 5 and 3 events gives -1, which becomes 2. A queueingCount of 0 throws
    // ArithmeticException.
    val currentPage = Math.floorMod(
        pagerState.currentPage - lastPage,
        queueingCount
    )
    realTimeEventPage.intValue = currentPage
}
