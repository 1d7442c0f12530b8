/*
 * Describes one requirement a tier sets, with its required values and progress.
 */
package campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired

/**
 * Every field is nullable, so any part, such as the spending amount or the shop filter, may be
 * absent.
 */
data class CampaignTierRequirement(
    val type: CampaignRequirementType?,
    val requiredSpendingAmount: Int?,
    val required: CampaignTierRequirementRequired?,
    val progress: CampaignTierRequirementProcess?,
    val specifiedShop: CampaignTierRequirementSpecifiedShop?
)
