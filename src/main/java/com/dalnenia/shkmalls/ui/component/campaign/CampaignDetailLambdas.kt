/*
 * Holds three composables that render parts of a campaign detail screen from fixed values.
 * detailItemLambda and quotaItemLambda have a LazyItemScope receiver. listLambda builds a
 * LazyColumn whose item content comes from DefaultMainNavMenuScope(0), not directly from those two
 * item lambdas. Every click callback is produced by DefaultValueFactory or DefaultMainNavMenuScope
 * with its own integer argument, and the lambdas share no state.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.ui.base.DividerLine
import campaign.CampaignRequirementType
import campaign.CampaignReward
import campaign.CampaignRewardType
import campaign.CampaignTag
import campaign.CampaignTagType
import campaign.CampaignTier
import campaign.CampaignTierOption
import campaign.CampaignTierRedeemQuota
import campaign.CampaignTierRequirement
import app.theme.AppColors
import app.theme.Dimens

/**
 * The tag list holds eight CampaignTag entries with ids 1 to 8, all of type Mall. It is given by
 * position after four named arguments, which Kotlin accepts only while it sits in the fifth
 * parameter slot of CampaignDetailHeader, so reordering that function's parameters would break
 * this call.
 */
val detailItemLambda: @Composable LazyItemScope.() -> Unit = {
    CampaignDetailHeader(
        modifier = Modifier.fillMaxWidth(),
        brandName = "Acme",
        imageUrl = "",
        title = "Acme豪派奖赏",
        listOf(
            CampaignTag(1, "Acme1", CampaignTagType.Mall),
            CampaignTag(2, "Acme2", CampaignTagType.Mall),
            CampaignTag(3, "Acme3", CampaignTagType.Mall),
            CampaignTag(4, "Acme4", CampaignTagType.Mall),
            CampaignTag(5, "Acme5", CampaignTagType.Mall),
            CampaignTag(6, "Acme6", CampaignTagType.Mall),
            CampaignTag(7, "Acme7", CampaignTagType.Mall),
            CampaignTag(8, "Acme8", CampaignTagType.Mall),
        )
    )
}

/**
 * Emits a date range, a divider, a mall row and a TierRewardCard one after another with no Column
 * around them, so how they stack depends on the container running this item. The tier has one
 * option with a single available reward. It has two requirements: a SpecificShop one at NotMet
 * with 1500 accumulated of totalAmount 10000, and an EligibleSpending one at Achieved. Its quota
 * pairs left Unlimited with total Limited(3), matching redeemCountsLimit 3, and its status is
 * Hidden. The callbacks are DefaultValueFactory(2) and DefaultMainNavMenuScope with 2 to 5.
 */
val quotaItemLambda: @Composable LazyItemScope.() -> Unit = {
    CampaignDateComponent(
        Modifier.fillMaxWidth(),
        "2024年4月25日",
        "2024年5月31日")
    DividerLine(Modifier.fillMaxWidth())
    CampaignMallRow(
        modifier = Modifier.fillMaxWidth(),
        mallName = "Acme",
        onNavToDetail = DefaultMainNavMenuScope(1)
    )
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
            status = CampaignTierRedeemStatus.Hidden
        ),
        onTierDetailClick = DefaultValueFactory(2),
        onReconnectClick = DefaultMainNavMenuScope(2),
        onNavToRewards = DefaultMainNavMenuScope(3),
        onNavToHistory = DefaultMainNavMenuScope(4),
        onRedeemClick = DefaultMainNavMenuScope(5)
    )
}

/**
 * The items come from DefaultMainNavMenuScope(0) rather than an inline block. They are spaced by
 * Dimens.ContentPadding on a white background. The scroll position lives in rememberLazyListState,
 * so it survives recomposition but is lost when this leaves the composition.
 */
val listLambda: @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier
            .background(AppColors.White),
        verticalArrangement = Arrangement.spacedBy(Dimens.ContentPadding),
        state = rememberLazyListState(),
        content = DefaultMainNavMenuScope(0)
    )
}
