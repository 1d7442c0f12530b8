/*
 * Redeem quota for a tier: unlimited, or limited with a remaining count.
 */
package com.dalnenia.shkmalls.share.data.campaign

sealed class CampaignTierRedeemQuotaStatus {
    data object Unlimited : CampaignTierRedeemQuotaStatus()
    data class Limited(val remaining: Int) : CampaignTierRedeemQuotaStatus()
}
