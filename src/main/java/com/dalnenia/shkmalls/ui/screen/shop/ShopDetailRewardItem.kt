/*
 * Draws one reward as a RewardCard inside a row. The caller supplies both the reward and a
 * modifier, and bottom padding is appended to that modifier. The card is always shown unselected
 * and collapsed. A click navigates to RewardDetail with the clicked reward's rewardId.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.ui.base.RewardCard

import app.theme.Dimens

class ShopDetailRewardItem(
    private val viewModel: ShopDetailViewModel
) {
    @Composable
    fun RowScope.invoke(
        reward: Reward,
        modifier: Modifier
    ) {
        // The click lambda is remembered on viewModel only. It takes the Reward from the card's
        // callback rather than capturing the reward parameter, so a kept lambda never points at a
        // stale reward.
        RewardCard(
            modifier = modifier
                .padding(
                    bottom = Dimens.contentPadding
                ),
            reward = reward,
            selected = false,
            expanded = false,
            onClickRewardCard = remember(viewModel) { { clicked: Reward -> viewModel.navigate(ShopDetailViewModel.ShopDetailNavigation.RewardDetail(clicked.rewardId)) } }
        )
    }
}
