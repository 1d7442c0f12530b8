package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.dalnenia.shkmalls.extensions.floorMod

private suspend fun updateRealTimeEventPage(
    pagerState: PagerState,
    lastPage: Int,
    queueingCount: Int,
    realTimeEventPage: MutableIntState
) {
    // Gives the page relative to lastPage, wrapped by queueingCount: page 2, lastPage 5, count 4
    // gives 1.
    val currentPage = floorMod(
        x = pagerState.currentPage - lastPage,
        y = queueingCount
    )
    realTimeEventPage.intValue = currentPage
}
