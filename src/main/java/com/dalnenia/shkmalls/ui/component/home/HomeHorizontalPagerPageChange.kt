package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

private suspend fun homeHorizontalPagerPageChange(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit,
    lastPage: MutableIntState,
) {
    // Report the page only once scrolling has settled on a new one
    if (!pagerState.isScrollInProgress) {
        if (pagerState.currentPage != lastPage.intValue) {
            // Recording the page before the callback means a repeated call on the same page
            // reports nothing.
            lastPage.intValue = pagerState.currentPage
            onPageChanged(pagerState.currentPage)
        }
    }
}
