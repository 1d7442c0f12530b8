/*
 * Draws one row of the reward mall list, chosen by index from a fixed list. The row is marked
 * selected when the mall's id is in the shared selection set, and it gets a remembered click
 * action.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem
import app.theme.AppColors
import app.theme.Dimens

class MyRewardMallItemContent(
    private val malls: List<Mall>,
    private val viewModel: MyRewardListMallViewModel,
    private val selectedState: State<Set<Int>>
) {
    @Composable
    private fun itemContent(scope: LazyItemScope, index: Int) {
        // The index must lie within malls, which is captured at construction. An index past its
        // size throws.
        val mall = malls[index]
        // Reading the set here recomposes the row whenever the selection changes.
        val selIds = selectedState.value
        val isSelected = mall.mallId in selIds
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.spacing)
            .padding(horizontal = Dimens.spacing)

        // The action is remembered per viewModel and mall. It is rebuilt only when the row shows a
        // different mall or viewModel.
        val action = remember(viewModel, mall) {
            mallClickAction(viewModel, mall)
        }

        RewardListItem(
            modifier,
            mall.mallName,
            isSelected,
            AppColors.Primary,
            action
        )
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, index)
    }
}
