/*
 * A campaign label with an id, display text and an optional type.
 */
package campaign

data class CampaignTag(
    val id: Int,
    val display: String,
    val type: CampaignTagType?
)
