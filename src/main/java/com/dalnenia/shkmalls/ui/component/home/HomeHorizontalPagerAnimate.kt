/*
 * Animates the given pager to targetPage, suspending until the scroll finishes.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.pager.PagerState

private suspend fun homeHorizontalPagerAnimate(
    pagerState: PagerState,
    targetPage: Int,
) {
    pagerState.animateScrollToPage(targetPage)
}
