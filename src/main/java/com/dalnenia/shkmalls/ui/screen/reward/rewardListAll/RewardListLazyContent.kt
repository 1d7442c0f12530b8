package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow

class RewardListLazyContent(
    val rewardListState: State<List<Reward>?>,
    val viewModel: RewardListViewModel,
    val showFooterState: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A null list is treated as empty, so nothing is shown. Items go two per row, with each
        // row matched in height.
        sameHeightColumnRow(
            lazyListScope = scope,
            itemsPerColumn = 2,
            list = rewardListState.value ?: listOf()
        ) {
            RewardListItem(viewModel = viewModel)
        }
        // The value is read when the content is built, so the trailing padding appears or
        // disappears as the state flips.
        if (showFooterState.value) {
            scope.item {
                ScreenPadding()
            }
        }
    }

}
