/*
 * Derives an integer offset from the sticky item's position in the list's current layout.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.lazy.LazyListState

/** sticky header 的偏移：从 layoutInfo 中找到 contentType == "sticky" 的 item，计算偏移量。 */
class StickyHeaderOffset(
    val listState: LazyListState,
    val threshold: Int,
    val topOffset: Float,
) : () -> Int {
    override fun invoke(): Int {
        val offset = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.contentType == "sticky" }?.offset
        // For example, with topOffset 120 and threshold 50, a sticky item at 30 gives 90. A sticky
        // item off screen with a first visible index of 6 or more gives 120. Otherwise the result
        // is 0.
        return if ((offset != null && offset <= threshold) || listState.firstVisibleItemIndex >= 6) {
            (topOffset - (offset ?: 0)).toInt()
        } else {
            0
        }
    }
}
