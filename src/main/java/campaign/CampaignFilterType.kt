package campaign

/**
 * The tab of the my-campaign list.
 */
enum class CampaignFilterType {
    InProgress,
    Upcoming,
    Expired,
}
