/*
 * Suspends until the pager has animated to page, so it must run in a coroutine.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.pager.PagerState

internal suspend fun pagerAnimateScroll(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.animateScrollToPage(page)
}
