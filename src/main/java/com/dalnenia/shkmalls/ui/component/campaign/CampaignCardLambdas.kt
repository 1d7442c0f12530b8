/*
 * Builds one CampaignCard from a fixed MyCampaignItem.RewardCampaign whose reward status is
 * Redeemable, whose provider extension is of type Brand with id 1, and whose message is null. Its
 * two navigation callbacks come from DefaultValueFactory with the indexes 0 and 1.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import kotlinx.datetime.LocalDate
import campaign.CampaignProviderExtension
import campaign.CampaignProviderType
import campaign.CampaignRewardStatus

val cardLambda: @Composable () -> Unit = {
    CampaignCard(
        campaign = MyCampaignItem.RewardCampaign(
            shopId = "",
            startDate = LocalDate(2024, 3, 10),
            endDate = LocalDate(2025, 3, 31),
            imageUrl = "",
            title = "Acme",
            offerName = "Acme Points",
            rewardStatus = CampaignRewardStatus.Redeemable,
            description = "",
            message = null,
            providerExtension = CampaignProviderExtension(
                id = 1, type = CampaignProviderType.Brand
            )
        ),
        onNavToDetail = DefaultValueFactory(0),
        onNavToCampaignDetail = DefaultValueFactory(1)
    )
}
