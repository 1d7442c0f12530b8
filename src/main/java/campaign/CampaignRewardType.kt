package campaign

/**
 * What a campaign tier gives: points, or a reward of one of the two partner kinds.
 */
enum class CampaignRewardType {
    Point,
    JDReward,
    KSReward,
}
