/*
 * Identifies a campaign's provider by an Int id with a type that may be null.
 */
package campaign

data class CampaignProviderExtension(
    val providerId: Int,
    val providerType: CampaignProviderType?,
)
