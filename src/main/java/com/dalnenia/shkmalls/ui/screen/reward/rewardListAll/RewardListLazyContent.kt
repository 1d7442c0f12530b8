/*
 * Lays out rewards as a two-column grid in a lazy list, followed by an optional bottom spacer. The
 * list and the footer flag are read from State when invoke runs, so the content follows whatever
 * those states hold at that moment.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.home.Reward
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow

class RewardListLazyContent(
    val rewardListState: State<List<Reward>?>,
    val viewModel: RewardListViewModel,
    val showFooterState: State<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.sameHeightColumnRow(
            rowSize = 2,
            itemList = rewardListState.value ?: listOf()
        ) { reward, modifier ->
            with(RewardCardItemContent(viewModel)) { invoke(reward, modifier) }
        }
        if (showFooterState.value) {
            scope.item {
                Spacer(Modifier.height(Dimens.ScreenPadding))
            }
        }
    }

}
