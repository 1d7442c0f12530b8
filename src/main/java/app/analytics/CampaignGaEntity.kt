/*
 * Holds the provider and campaign fields that a GA event needs, as an immutable data class.
 */
package app.analytics

/**
 * Entity object to provide data for GA events.
 */
data class CampaignGaEntity(
    val providerName: String,
    val providerId: Int,
    val campaignType: String,
    val campaignName: String,
    val campaignKey: String
) {
    /**
     * Replaces the generated toString; it prints the same five fields under the label
     * CampaignGAEntity.
     */
    override fun toString(): String {
        return "CampaignGAEntity(providerName=$providerName, providerId=$providerId, " +
                "campaignType=$campaignType, campaignName=$campaignName, campaignKey=$campaignKey)"
    }
}
