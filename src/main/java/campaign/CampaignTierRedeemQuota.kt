/*
 * Holds a tier's redeem quota status, both in total and daily.
 */
package campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus

data class CampaignTierRedeemQuota(
    val total: CampaignTierRedeemQuotaStatus,
    val daily: CampaignTierRedeemQuotaStatus
)
