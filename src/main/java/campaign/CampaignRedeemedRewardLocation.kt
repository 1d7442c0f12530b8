/*
 * Where a reward was redeemed; the mall id is a String here, not an Int, and the mall name may be
 * null.
 */
package campaign

data class CampaignRedeemedRewardLocation(
    val mallId: String,
    val mallName: String?
)
