/*
 * A shop in a campaign's specified list, with id, name and logo URL.
 */
package campaign

data class CampaignSpecificShopItem(
    val id: Int,
    val name: String,
    val logoUrl: String
)
