/*
 * Provides function objects for Compose: one scales a pager page inside a graphics layer by its
 * distance from the pager's live scroll position, and the other binds a fixed banner index to a
 * click callback so it fits where a single-argument banner handler is expected.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import app.config.BannerItem
import kotlin.math.abs

class PagerPageScaleEffect(
    private val pagerState: PagerState,
    private val pageID: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.apply {
            // Distance in pages, read on every invocation. For example, currentPage 2, fraction
            // 0.3 and pageID 3 give -0.7, then abs 0.7, then scale lerp(0.5, 1, 0.3) = 0.65.
            val pageOffset =
                (pagerState.currentPage - pageID) + pagerState.currentPageOffsetFraction
            val absPageOffset = abs(pageOffset)
            // Full size on the current page, shrinking to half size one page away
            val scale = lerp(0.5f, 1f, 1f - absPageOffset.coerceIn(0f, 1f))
            scaleX = scale
            scaleY = scale
        }
    }
}

class BannerEffect(
    private val onItemClick: (Int, BannerItem) -> Unit,
    private val index: Int,
) : (BannerItem) -> Unit {
    override fun invoke(item: BannerItem) {
        onItemClick(index, item)
    }
}
