/*
 * Renders a single TierRewardCard from a fixed CampaignTier inside a full-width Column. Unlike the
 * tiers in quotaItemLambda and redeemListLambda, its status is Disable with
 * CampaignCounterType.CounterOnly rather than Hidden, and its only option holds two rewards. Its
 * five callbacks come from DefaultValueFactory(5) and DefaultMainNavMenuScope with 9 to 12.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import model.CampaignCounterType
import campaign.CampaignRequirementType
import campaign.CampaignReward
import campaign.CampaignRewardType
import campaign.CampaignTier
import campaign.CampaignTierOption
import campaign.CampaignTierRedeemQuota
import campaign.CampaignTierRequirement

/**
 * The Column uses Top arrangement and Start alignment, so the card is placed at the top start of
 * the full width.
 */
val tierRewardLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The single option holds two available rewards: one of quantity 1 and a Point reward of
        // quantity 100. The requirements are SpecificShop at NotMet with 1500 accumulated of
        // totalAmount 10000, and EligibleSpending at Achieved with 1000 accumulated of 10000, both
        // with a null attachment. The quota pairs left Unlimited with total Limited(3), and
        // redeemCountsLimit is also 3. isEnableRedemption is true, and the status is Disable
        // carrying CounterOnly, so the card receives both values together.
        TierRewardCard(
            modifier = Modifier.fillMaxWidth(),
            tier = CampaignTier(
                type = "",
                index = 1,
                isEnableRedemption = true,
                redeemCountsLimit = 3,
                options = listOf(
                    CampaignTierOption(
                        type = "1",
                        listOf(
                            CampaignReward(
                                rewardId = "1",
                                image = null,
                                description = "",
                                name = "Acme",
                                quantity = 1,
                                isAvailable = true,
                                limitationInfo = null,
                                type = CampaignRewardType.JDReward
                            ),
                            CampaignReward(
                                rewardId = "1",
                                image = null,
                                description = "",
                                name = "Acme",
                                quantity = 100,
                                isAvailable = true,
                                limitationInfo = null,
                                type = CampaignRewardType.Point
                            )
                        )
                    )
                ),
                requirements = listOf(
                    CampaignTierRequirement(
                        type = CampaignRequirementType.SpecificShop,
                        totalAmount = 10000,
                        amount = CampaignTierRequirementRequired.Display(
                            text = "Acme"
                        ),
                        process = CampaignTierRequirementProcess.NotMet(
                            accumulatedAmount = "1500"
                        ),
                        attachment = null,
                    ),
                    CampaignTierRequirement(
                        type = CampaignRequirementType.EligibleSpending,
                        totalAmount = 10000,
                        amount = CampaignTierRequirementRequired.Display(
                            text = "Acme2"
                        ),
                        process = CampaignTierRequirementProcess.Achieved(
                            accumulatedAmount = "1000"
                        ),
                        attachment = null,
                    )
                ),
                redeemHistory = "Acme",
                quota = CampaignTierRedeemQuota(
                    left = CampaignTierRedeemQuotaStatus.Unlimited,
                    total = CampaignTierRedeemQuotaStatus.Limited(3)
                ),
                status = CampaignTierRedeemStatus.Disable(
                    type = CampaignCounterType.CounterOnly
                )
            ),
            onTierDetailClick = DefaultValueFactory(5),
            onReconnectClick = DefaultMainNavMenuScope(9),
            onNavToRewards = DefaultMainNavMenuScope(10),
            onNavToHistory = DefaultMainNavMenuScope(11),
            onRedeemClick = DefaultMainNavMenuScope(12)
        )
    }
}
