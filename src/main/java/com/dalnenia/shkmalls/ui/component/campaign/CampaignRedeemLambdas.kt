/*
 * Provides three composables around tier redemption. redeemItemLambda and redeemListLambda have a
 * LazyItemScope receiver: the first draws a CampaignRedeemRewardList for two requirements, and the
 * second draws a CampaignRedeemComponent for a whole CampaignTier. redeemRowLambda builds a
 * full-size LazyColumn with centred items, whose content comes from DefaultMainNavMenuScope(7).
 * All data is fixed where it is built, callbacks use DefaultMainNavMenuScope with indexes 6 to 8,
 * and the three lambdas share nothing.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import campaign.CampaignRequirementType
import campaign.CampaignReward
import campaign.CampaignRewardType
import campaign.CampaignTier
import campaign.CampaignTierOption
import campaign.CampaignTierRedeemQuota
import campaign.CampaignTierRequirement
import app.theme.AppColors
import app.theme.Dimens

/**
 * isGroup is false. The requirement list is passed by position after the named date and isGroup
 * arguments, so it must stay in the fourth parameter slot of CampaignRedeemRewardList. The two
 * requirements match those in quotaItemLambda: SpecificShop at NotMet with 1500 accumulated toward
 * 10000, and EligibleSpending at Achieved with 1000 accumulated, both with a null attachment.
 * tierType is a plain string, and onUseClick comes from DefaultMainNavMenuScope(6).
 */
val redeemItemLambda: @Composable LazyItemScope.() -> Unit = {
    CampaignRedeemRewardList(
        modifier = Modifier.padding(horizontal = Dimens.ContentPadding),
        date = "2024年6月11日",
        isGroup = false,
        listOf(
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
        tierType = "Acme",
        onUseClick = DefaultMainNavMenuScope(6)
    )
}

/**
 * The column fills all available space on a white background, centres each item horizontally and
 * keeps a fixed 32dp gap between items. Its items are not declared inline; they come from
 * DefaultMainNavMenuScope(7).
 */
val redeemRowLambda: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(AppColors.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(32.dp),
        content = DefaultMainNavMenuScope(7)
    )
}

/**
 * The tier has two options. Option "1" holds an unavailable reward of quantity 1 and an available
 * Point reward of quantity 2, and option "2" holds one available reward of quantity 3, so the
 * component receives isAvailable both true and false. The requirements, the quota of left
 * Unlimited and total Limited(3), and the Hidden status are the same as in quotaItemLambda.
 * history is an empty map, so no redemption records are passed. onNavToHistory, the only callback,
 * comes from DefaultMainNavMenuScope(8).
 */
val redeemListLambda: @Composable LazyItemScope.() -> Unit = {
    CampaignRedeemComponent(
        modifier = Modifier.padding(horizontal = Dimens.ContentPadding),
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
                            isAvailable = false,
                            limitationInfo = null,
                            type = CampaignRewardType.JDReward
                        ),
                        CampaignReward(
                            rewardId = "2",
                            image = null,
                            description = "",
                            name = "Acme2",
                            quantity = 2,
                            isAvailable = true,
                            limitationInfo = null,
                            type = CampaignRewardType.Point
                        )
                    )
                ),
                CampaignTierOption(
                    type = "2",
                    listOf(
                        CampaignReward(
                            rewardId = "3",
                            image = null,
                            description = "",
                            name = "Acme3",
                            quantity = 3,
                            isAvailable = true,
                            limitationInfo = null,
                            type = CampaignRewardType.JDReward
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
                    attachment = null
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
                    attachment = null
                )
            ),
            redeemHistory = "Acme",
            quota = CampaignTierRedeemQuota(
                left = CampaignTierRedeemQuotaStatus.Unlimited,
                total = CampaignTierRedeemQuotaStatus.Limited(3)
            ),
            status = CampaignTierRedeemStatus.Hidden
        ),
        history = emptyMap(),
        onNavToHistory = DefaultMainNavMenuScope(8),
    )
}
