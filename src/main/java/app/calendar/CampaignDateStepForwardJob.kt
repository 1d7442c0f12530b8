/*
 * Animates the pager one page forward from currentPage unless isAtEnd reports the last page.
 */
package app.calendar

import androidx.compose.foundation.pager.PagerState

internal suspend fun CampaignDateStepForwardJob(
    isAtEnd: Boolean,
    pagerState: PagerState,
    currentPage: Int,
) {
    if (isAtEnd.not()) {
        pagerState.animateScrollToPage(currentPage + 1)
    }
}
