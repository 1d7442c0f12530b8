package campaign

/**
 * The orders the campaign list offers; the first is the default.
 */
enum class CampaignSortOption {
    Recommended,
    Latest,
    EndsSoon,
}
