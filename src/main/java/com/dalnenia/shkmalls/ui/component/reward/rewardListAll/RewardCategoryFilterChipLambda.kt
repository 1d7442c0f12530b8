/*
 * Shows one category filter tab with a fixed title, icon and primary colour. Its click handler is
 * empty, so it only renders a static tab.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardListAll

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import app.theme.AppColors

@Composable
fun RewardCategoryFilterChipLambda() {

    RewardCategoryFilterTab(
        title = stringResource(R.string.redeemed_reward_reward),
        icon = painterResource(R.drawable.arrow_drop_down_circle_outline),
        modifier = Modifier.clickable(
            onClick = {}
        ),
        color = AppColors.Primary
    )
}
