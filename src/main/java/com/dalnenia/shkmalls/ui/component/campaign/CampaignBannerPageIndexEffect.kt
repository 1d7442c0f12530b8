package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import com.dalnenia.shkmalls.extensions.ExtensionUtils

/**
 * Recomputes the real item index from the pager's current page and publishes it through
 * pageIndexState to its readers.
 */
internal class CampaignBannerPageIndexEffect(
    private val pagerState: PagerState,
    private val pageOffset: Int,
    private val pageCount: Int,
    private val pageIndexState: MutableIntState
) {
    suspend operator fun invoke() {
        // Maps the pager's virtual page to an index within the real item list
        val pageIndex = ExtensionUtils.floorMod(pagerState.currentPage - pageOffset, pageCount)
        pageIndexState.intValue = pageIndex
    }
}
