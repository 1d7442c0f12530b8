/*
 * Describes one campaign tier: its level, reward options, requirements and redeem quota and
 * status.
 */
package campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus

/**
 * Only maxNumberOfReceipt and description are nullable; every other field must be set.
 */
data class CampaignTier(
    val id: String,
    val level: Int,
    val isTiered: Boolean,
    val maxNumberOfReceipt: Int?,
    val options: List<CampaignTierOption>,
    val requirement: List<CampaignTierRequirement>,
    val description: String?,
    val redeemQuota: CampaignTierRedeemQuota,
    val status: CampaignTierRedeemStatus
)
