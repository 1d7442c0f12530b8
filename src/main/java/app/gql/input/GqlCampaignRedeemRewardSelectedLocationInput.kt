/*
 * Pairs a mall with a reward, forming one entry of a redemption's selected locations.
 */
package app.gql.input

data class GqlCampaignRedeemRewardSelectedLocationInput(
    val mallId: Int,
    val rewardId: String
)
