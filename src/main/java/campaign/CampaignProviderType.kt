package campaign

/**
 * Who runs a campaign: a mall or a brand.
 */
enum class CampaignProviderType {
    Mall,
    Brand,
}
