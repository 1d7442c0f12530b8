/*
 * Renders one RewardCard with fixed sample reward data, taking only the redemption options from
 * the caller so that a preview can show different option lists. The instance is built first and
 * then invoked as a composable through its invoke operator.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.reward.model.RedemptionOption
import app.reward.model.RewardUsageType

import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward

import java.util.ArrayList

import kotlinx.datetime.LocalDate

class PreviewRewardCardLambda(val redemptionOptions: ArrayList<RedemptionOption>) {
    @Composable
    operator fun invoke() {
        // The card keeps its default selected, expanded and clickable flags, so the merchant
        // label, end date and location row all render. Because availableMallQuantity 4 is above 1,
        // the location row shows the mall count text, so the null location is never read.
        RewardCard(
            modifier = Modifier.fillMaxWidth(),
            reward = Reward(
                rewardId = "1001",
                rewardImageURL = "https://picsum.photos/200/300",
                providerId = 1,
                providerName = "brandMallName_001",
                iconURL = "https://picsum.photos/200/300",
                rewardName = "rewardName_001",
                location = null,
                rewardPoint = 100_000,
                rewardPrice = 200_000,
                rewardUsageType = RewardUsageType.REWARD,
                providerType = ProviderType.Brand,
                redemptionOptionList = redemptionOptions,
                availableMallQuantity = 4,
                endDate = LocalDate(2023, 11, 12)
            ),
            onProviderClick = { _,_ -> },
            onClickRewardCard = {}
        )

    }
}
