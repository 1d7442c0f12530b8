/*
 * A campaign-list filter: a filter type with an optional list of mall ids.
 */
package campaign

data class CampaignListFilterEntity(
    val mallIds: List<Int>?,
    val type: CampaignFilterType
)
