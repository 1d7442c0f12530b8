/*
 * Lists the shop ids a requirement applies to, with their filter option.
 */
package campaign

data class CampaignTierRequirementSpecifiedShop(
    val shopIds: List<Int>,
    val filterOption: CampaignSpecifiedShopFilterOption,
)
