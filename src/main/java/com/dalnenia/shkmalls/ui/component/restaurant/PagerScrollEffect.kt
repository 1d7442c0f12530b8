/*
 * Passes the pager's current page to the callback only when no scroll is in progress. A call made
 * mid-swipe does nothing.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.pager.PagerState

internal fun pagerScrollEffect(
    pagerState: PagerState,
    internalOnPageChangeLambda: (page: Int) -> Unit,
) {
    if (!pagerState.isScrollInProgress) {
        val currentPage = pagerState.currentPage
        internalOnPageChangeLambda(currentPage)
    }
}
