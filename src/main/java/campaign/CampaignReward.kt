/*
 * A campaign reward with a name, a quantity and a flag for whether a location must be chosen; the
 * id, mall id, image, redeem locations and type may all be null.
 */
package campaign

data class CampaignReward(
    val id: String?,
    val mallId: Int?,
    val image: String?,
    val name: String,
    val qty: Int,
    val requireSelectLocation: Boolean,
    val redeemLocations: List<CampaignRewardRedeemLocation>?,
    val type: CampaignRewardType?,
)
