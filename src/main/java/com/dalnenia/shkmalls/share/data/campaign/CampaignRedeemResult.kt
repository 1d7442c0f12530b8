/*
 * Success holds the redeemed rewards. Failure holds an optional list of error strings and an
 * optional trace id.
 */
package com.dalnenia.shkmalls.share.data.campaign

import campaign.CampaignRedeemedReward

sealed class CampaignRedeemResult {
    data class Success(val rewards: List<CampaignRedeemedReward>) : CampaignRedeemResult()

    data class Failure(
        val errors: List<String>?,
        val traceId: String?
    ) : CampaignRedeemResult()
}
