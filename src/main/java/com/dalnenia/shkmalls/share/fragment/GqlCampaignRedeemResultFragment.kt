/*
 * Holds the result of a campaign redemption: an id, an overall status and an optional list of
 * rewards, each with a required name and its own status of the same enum type.
 */
package com.dalnenia.shkmalls.share.fragment

import com.apollographql.apollo.api.Fragment
import com.dalnenia.shkmalls.share.type.GqlCampaignRedemptionStatus

data class GqlCampaignRedeemResultFragment(
    val campaignRedemptionId: Int,
    val campaignRedemptionStatus: GqlCampaignRedemptionStatus,
    val redeemRewards: List<GqlCampaignRedeemResultFragment.RedeemReward>?,
) : Fragment.Data {
    data class RedeemReward(
        val transactionId: String?,
        val name: String,
        val image: String?,
        val rewardId: String?,
        val status: GqlCampaignRedemptionStatus,
    )
}
