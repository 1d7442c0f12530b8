package app.reward.model

/**
 * What a reward is used as; toRewardUsageType matches these names to the server's raw values.
 */
enum class RewardUsageType {
    EVENT,
    REWARD,
    PROMO,
}
