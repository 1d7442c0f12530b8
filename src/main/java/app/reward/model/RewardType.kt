package app.reward.model

/**
 * Whether a queued or listed item is a reward or an event; it picks the detail screen that opens.
 */
enum class RewardType {
    Reward,
    Event,
}
