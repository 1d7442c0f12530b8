package mall.directory

/**
 * A tab of the mall directory: the member's favourite malls, then the three districts.
 */
enum class CampaignRegion {
    Favour,
    HongKongIsland,
    Kowloon,
    NewTerritories,
}
