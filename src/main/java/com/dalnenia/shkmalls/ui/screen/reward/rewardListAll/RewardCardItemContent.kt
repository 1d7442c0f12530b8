/*
 * Renders one reward as a RewardCard with extra bottom padding and turns its clicks into
 * view-model inputs. A card click sends ClickItemDetail with the value the card passes back. A
 * provider click sends ClickPribeZa for ProviderType.Mall and ClickBrandDetail for any other type,
 * both carrying the id.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.ui.base.RewardCard
import app.theme.Dimens

/**
 * As a RowScope extension, invoke can only be called inside a Row's content. Both clicks cast the
 * view model to RewardListViewModelImpl to reach createInput.
 */
internal class RewardCardItemContent(private val viewModel: RewardListViewModel, ) { @Composable operator fun RowScope.invoke(searchRewardResult: Reward, modifier: Modifier) {
    // Shadows the parameter, adding the bottom padding after whatever the caller's modifier
    // already holds.
    val modifier = modifier.padding(bottom = Dimens.paddingSmall)
    RewardCard(
        modifier = modifier,
        reward = searchRewardResult,
        onClickRewardCard = {
            (viewModel as RewardListViewModelImpl).createInput(RewardListViewModel.RewardListInput.ClickItemDetail(it))
        },
        onProviderClick = { id, type ->
            (viewModel as RewardListViewModelImpl).createInput(
                if (type == ProviderType.Mall) RewardListViewModel.RewardListInput.ClickPribeZa(id)
                else RewardListViewModel.RewardListInput.ClickBrandDetail(id)
            ) }
    )
} }
