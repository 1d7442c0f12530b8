package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.base.RewardCard
import app.theme.Dimens

//Reward Row
internal fun RewardRowItem(
   onClickRewardDetail: (reward: Reward) -> Unit
): @Composable RowScope.(reward: Reward, modifier: Modifier) -> Unit = { reward, modifier ->
    RewardCard(
        modifier = modifier.padding(bottom = Dimens.itemSpacing),
        reward = reward,
        selected = false,
        expanded = false,
        onClickRewardCard = onClickRewardDetail
    )
}
