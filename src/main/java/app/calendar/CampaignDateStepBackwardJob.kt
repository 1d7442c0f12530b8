/*
 * Animates the pager one page back from currentPage unless isAtStart says it is already on the
 * first page.
 */
package app.calendar

import androidx.compose.foundation.pager.PagerState

internal suspend fun CampaignDateStepBackwardJob(
    isAtStart: Boolean,
    pagerState: PagerState,
    currentPage: Int,
) {
    if (isAtStart.not()) {
        pagerState.animateScrollToPage(currentPage - 1)
    }
}
