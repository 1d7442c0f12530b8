package campaign

/**
 * Whose tag a campaign shows: a mall's or a brand's.
 */
enum class CampaignTagType {
    Mall,
    Brand,
}
