/*
 * Draws one reward's redemption methods as a full-width, horizontally padded bar, picking the
 * reward by position from the displayed list.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.ui.component.reward.landing.RedemptionMethodBar

@Composable
fun RewardRedemptionItem(
    displayRewardList: List<Reward>,
    index: Int,
) {
    // index must lie in 0 until displayRewardList.size; any other value throws
    // IndexOutOfBoundsException.
    val reward = displayRewardList[index]
    // Height IntrinsicSize.Max sizes the bar to the largest intrinsic height of its content, so
    // its children can share one height.
    RedemptionMethodBar(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .height(IntrinsicSize.Max),
        name = reward.rewardName,
        options = reward.redemptionOptionList,
    )
}
