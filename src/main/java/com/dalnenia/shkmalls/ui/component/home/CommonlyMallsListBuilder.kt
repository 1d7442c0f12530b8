/*
 * Adds one row per mall to a lazy list, keyed through MallKeySelector by mallId and drawn by
 * CommonlyMallsItemContent with the row index. Each row's click lambda captures its own mall, and
 * one CommonlyMallsHeader item closes the list.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dalnenia.shkmalls.share.data.Mall

internal class CommonlyMallsListBuilder(
    private val malls: List<Mall>,
    private val onMallClick: (Mall) -> Unit,
    private val onMoreClick: () -> Unit,
) : ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(
            items = malls,
            key = MallKeySelector()
        ) { index, mall ->
            CommonlyMallsItemContent(malls) { onMallClick(mall) }(this, index)
        }

        // Trailing item after the malls
        scope.item {
            CommonlyMallsHeader(malls, onMoreClick)(this)
        }
    }
}
