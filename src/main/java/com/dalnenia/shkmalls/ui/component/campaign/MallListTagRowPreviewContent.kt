/*
 * Lays out a fixed-width preview column that shows, in order, a tag row, a spending target card, a
 * join-success toast and a not-able-to-join notice. Apart from the tags passed to the constructor,
 * every value is hard-coded. The card shows current spending of 9,000 against section thresholds
 * of 1,000, 5,000 and 10,000, with two 10,000 requirements: one not met and one achieved.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import campaign.CampaignAmount
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignRequirementType
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired

internal class MallListTagRowPreviewContent(
    private val tags: ArrayList<String>
) {
    @Composable
    operator fun invoke() {
        // Each child is either pinned to 360 dp or fills the column's width, so this 360 dp width
        // sets the width of the whole preview.
        Column(
            modifier = Modifier.width(360.dp),
            verticalArrangement = Arrangement.spacedBy(Dimens.previewSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // The constructor's tags list is the only outside input that reaches this preview.
            MallListTagRow(Modifier.width(360.dp), tags)
            // A total of 9,000 sits between the 5,000 and 10,000 sections and below both
            // requirements' 10,000 target. Each requirement process carries its own label string.
            ConsumptionTargetCard(
                modifier = Modifier.width(360.dp),
                cumulativeSpendingProcess = CampaignCumulativeSpendingProcess(
                    isExceedAchievableSpending = false,
                    currentTotalSpending = CampaignAmount(9_000, "9,000"),
                    currentSpendingSections = listOf(1_000, 5_000, 10_000).map { tier ->
                        CampaignAmount(tier, tier.toString())
                    },
                    currentTierLabel = "ACME",
                    tierSpendingRequirements = listOf(
                        CampaignTierRequirement(
                            title = CampaignRequirementType.SpecificShop,
                            required = 10_000,
                            requiredLabel = CampaignTierRequirementRequired.Display("ACME"),
                            process = CampaignTierRequirementProcess.NotMet("1500"),
                            null,
                        ),
                        CampaignTierRequirement(
                            title = CampaignRequirementType.EligibleSpending,
                            required = 10_000,
                            requiredLabel = CampaignTierRequirementRequired.Display("ACME2"),
                            process = CampaignTierRequirementProcess.Achieved("1000"),
                            null,
                        ),
                    ),
                ),
                onTermsAndConditions = remember { DefaultValueFactory(7) },
                onModifySpending = remember { DefaultMainNavMenuScope(15) },
            )
            // Here the toast is always shown, since nothing in this column controls whether it
            // appears.
            JoinCampaignSuccessToast(
                modifier = Modifier.fillMaxWidth(),
                onDismiss = remember { DefaultValueFactory(8) },
            )
            NotAbleToJoin(Modifier.fillMaxWidth())
        }
    }
}
