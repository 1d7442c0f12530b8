/*
 * Wires campaign dependencies through a Koin scope and checks a tier requirement against the
 * receipts the user has selected. The scope is created lazily on first use, and dataStore resolves
 * from that scope, so the first read of dataStore also creates it. evaluateTierRequirement never
 * changes the requirement; it returns a copy whose progress is Achieved or NotMet.
 */
package com.dalnenia.shkmalls.share.data.campaign

import campaign.CampaignDataStore
import campaign.CampaignReceiptItem
import campaign.CampaignRequirementType
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.scope.BaseScopeComponent
import com.dalnenia.shkmalls.share.extension.formatScaled
import app.member.request.MemberRequestStore
import org.koin.core.component.createScope
import org.koin.core.component.inject
import org.koin.core.scope.Scope

open class CampaignScopeComponent : BaseScopeComponent() {
    override val scope: Scope by lazy { createScope(this) }

    val specialDependency: MemberRequestStore by inject()

    val dataStore: CampaignDataStore by lazy {
        scope.inject<CampaignDataStore>().value
    }

    companion object {
        fun CampaignTierRequirement.evaluateTierRequirement(
            selectedReceiptList: List<CampaignReceiptItem>
        ): CampaignTierRequirement {
            // A requirement with no type is returned as it is, so its progress stays untouched.
            return when (type ?: return this) {
                CampaignRequirementType.SpecificShop -> {
                    // Achieved when any selected receipt comes from one of the required shops
                    val selectedShopIdList = selectedReceiptList.map { receipt -> receipt.shopId }.toSet()
                    // Without specifiedShop the required set is empty, so the intersection is
                    // empty and the result is always NotMet.
                    val requiredShopIdList = specifiedShop?.shopIds ?: emptySet()
                    val isCompleted = requiredShopIdList.intersect(selectedShopIdList).isNotEmpty()
                    if (isCompleted) copy(
                        progress = CampaignTierRequirementProcess.Achieved(amount = null)
                    ) else copy(
                        progress = CampaignTierRequirementProcess.NotMet(amount = null)
                    )
                }

                CampaignRequirementType.EligibleSpending -> {
                    val achievedAmount = selectedReceiptList.sumOf { receipt -> receipt.amount.value }
                    // A missing threshold counts as 0, so even an empty receipt list, which sums
                    // to 0, is Achieved.
                    val requiredAmount = requiredSpendingAmount ?: 0
                    // Receipts of 300 and 200 against a threshold of 500 give 500 >= 500, so the
                    // result is Achieved with 500 formatted; with only the 300 receipt it is
                    // NotMet carrying 300.
                    if (achievedAmount >= requiredAmount) {
                        copy(
                            progress = CampaignTierRequirementProcess.Achieved(achievedAmount.formatScaled())
                        )
                    } else {
                        copy(
                            progress = CampaignTierRequirementProcess.NotMet(achievedAmount.formatScaled())
                        )
                    }
                }
            }
        }
    }
}
