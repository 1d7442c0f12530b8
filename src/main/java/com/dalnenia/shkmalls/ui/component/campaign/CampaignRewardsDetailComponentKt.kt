/*
 * Shows the rewards of one campaign tier option as a full-width, left-aligned column of reward
 * cards in detail mode. Each option is mapped to a RewardSelection holding its id and rewards. A
 * saved index then picks which option's rewards are drawn. A click on any card goes straight to
 * onRewardClick.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.TextThemeFonts
import campaign.CampaignReward
import campaign.CampaignTierOption
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.utils.ImageConvertHelper

@Composable
fun CampaignRewardsDetailComponent(
    modifier: Modifier,
    options: List<CampaignTierOption>,
    onRewardClick: (CampaignReward) -> Unit
) {
    // Starts at the first option. Because it is saveable, the index survives configuration changes
    // and process recreation.
    var selectedOptionIndex by rememberSaveable { mutableIntStateOf(0) }
    val allDatas: List<RewardSelection> = options.map {
        RewardSelection(
            id = it.optionId,
            rewards = it.rewards
        )
    }
    // Each tab label joins the prefix with the option id, so an option with id 2 becomes "选项2".
    val tabBar = allDatas.map {
        TabBarEntity.CampaignListTab("选项" + it.id)
    }
    val rewardStateList = remember { mutableStateListOf<Any>() }
    // The options list must be larger than the saved index. With an empty list, index 0 is out of
    // range and indexing throws.
    val currentOptionData = allDatas[selectedOptionIndex]
    Column(modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = TextThemeFonts.Dimens.AppSpacing),
            verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.AppSpacing),
            horizontalAlignment = Alignment.Start // 左对齐
        ) {
            // The cards are rebuilt from the mapped list on every recomposition. spacedBy puts the
            // gaps between cards, and the top padding separates the list from what is above it.
            currentOptionData.rewards.forEach { reward ->
                RewardItemCard(
                    modifier = Modifier.fillMaxWidth(),
                    reward = reward,
                    onRewardClick = onRewardClick,
                    isFromDetail = true,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                )
            }
        }
    }
}
