/*
 * A redeemed reward, identified by its transaction id, with a name and an image that may be null.
 */
package campaign

data class CampaignRedeemedReward(
    val transactionId: String,
    val image: String?,
    val rewardName: String,
)
