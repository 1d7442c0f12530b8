/*
 * Groups the category and mall filter choices offered for campaign shops.
 */
package campaign

data class CampaignSpecifiedShopFilterOption(
    val category: List<CampaignSpecifiedShopFilterItem>,
    val malls: List<CampaignSpecifiedShopFilterItem>
)
