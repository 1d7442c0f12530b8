package campaign

/**
 * Where a member stands with a campaign reward.
 */
enum class CampaignRewardStatus {
    Redeemable,
    Redeemed,
    InProgress,
    NoInventory,
}
