/*
 * Draws the list content first, then, only while a LazyListState is scrolling, overlays a rounded
 * bar at the right edge whose position and length are scaled from the indices of the visible
 * items, with its alpha read from a State.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import app.theme.AppColors
import app.theme.Dimens

class ScrollbarDrawer(
    private val listState: LazyListState,
    private val scrollbarWidth: Dp,
    private val alphaState: State<Float>
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.apply {
            drawContent()

            val firstVisibleElementIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
            val isScrolling = listState.isScrollInProgress

            // An empty list has no first visible item, so it returns here before the division by
            // totalItemsCount.
            if (!isScrolling || firstVisibleElementIndex == null) return@apply

            // Every item is given the same height: with a 1000px viewport, 50 items and 5 of them
            // visible starting at index 10, each step is 20px, so the bar starts at 200px and is
            // 100px long.
            val elementHeight = this@apply.size.height / listState.layoutInfo.totalItemsCount
            val scrollbarOffsetY = firstVisibleElementIndex * elementHeight
            val scrollbarHeight = listState.layoutInfo.visibleItemsInfo.size * elementHeight

            // The bar is inset from the right edge by its width plus Dimens.scrollbarPadding, and
            // a corner radius of half the width makes its ends fully round.
            drawRoundRect(
                color = AppColors.Border,
                topLeft = Offset(
                    this@apply.size.width - scrollbarWidth.toPx() - Dimens.scrollbarPadding.toPx()
                    , scrollbarOffsetY
                ),
                size = Size(scrollbarWidth.toPx(), scrollbarHeight),
                cornerRadius = CornerRadius(scrollbarWidth.toPx() / 2, scrollbarWidth.toPx() / 2),
                alpha = alphaState.value
            )
        }
    }

}
