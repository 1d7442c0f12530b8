/*
 * Redeem state of a tier: disabled or enabled, each carrying the reason for it, or hidden, which
 * carries no reason at all.
 */
package com.dalnenia.shkmalls.share.data.campaign

import campaign.CampaignTierRedeemDisableReason
import campaign.CampaignTierRedeemEnableReason

sealed class CampaignTierRedeemStatus {
    data class Disable(val status: CampaignTierRedeemDisableReason) : CampaignTierRedeemStatus()
    data class Enable(val status: CampaignTierRedeemEnableReason) : CampaignTierRedeemStatus()
    data object Hidden : CampaignTierRedeemStatus()
}
