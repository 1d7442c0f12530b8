/*
 * Groups the rewards offered under one option, identified by optionId.
 */
package campaign

data class CampaignTierOption(
    val optionId: String,
    val rewards: List<CampaignReward>
)
