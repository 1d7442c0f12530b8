/*
 * An id and name pair, used for both category and mall filter choices.
 */
package campaign

data class CampaignSpecifiedShopFilterItem(val id: Int, val name: String)
