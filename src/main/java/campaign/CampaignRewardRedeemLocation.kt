/*
 * A redemption location identified by id and name, with its remaining and total stock.
 */
package campaign

data class CampaignRewardRedeemLocation(
    val id: String,
    val name: String,
    val remainingStockCount: Int,
    val totalStockCount: Int
)
