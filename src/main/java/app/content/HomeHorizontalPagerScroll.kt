/*
 * Suspends while the pager animates to the given page index.
 */
package app.content

import androidx.compose.foundation.pager.PagerState

suspend fun HomeHorizontalPagerScroll(pagerState: PagerState,
                                      page: Int){
    pagerState.animateScrollToPage(page = page)
}
