package com.dalnenia.shkmalls.share.data.campaign

import campaign.ActionButtons
import campaign.PositionListener

sealed class CampaignTierRedeemStatus {
    data class Disable(val status: PositionListener) : CampaignTierRedeemStatus()
    data class Enable(val status: ActionButtons) : CampaignTierRedeemStatus()
    /**
     * Hidden carries no status, unlike Disable and Enable.
     */
    data object Hidden : CampaignTierRedeemStatus()
}
