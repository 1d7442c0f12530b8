package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dalnenia.shkmalls.share.data.Mall

internal class CommonlyMallsListBuilder(
    private val malls: List<Mall>,
    private val onMallClick: (Mall) -> Unit,
    private val onMoreClick: () -> Unit,
) : ((LazyListScope) -> Unit) {
    /**
     * Each mall is keyed by mallId, so two malls with the same mallId make the list throw. The
     * more item is added even when malls is empty.
     */
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(
            items = malls,
            key = MallKeySelector()
        ) { _, mall ->
            CommonlyMallsItem(mall, onMallClick)
        }

        // Trailing item after the malls
        scope.item {
            CommonlyMallsMoreItem(malls, onMoreClick)
        }
    }
}
