package app.reward.model

/**
 * How the reward list is sorted; the list logic maps each option to the server's sort.
 */
enum class RewardSortingOption {
    Recommended,
    Newest,
    ClosestToFarthestRedemptionEndDate,
    PointsLowToHigh,
    PointsHighToLow,
}
