package app.reward.event

/**
 * Whether an event can be redeemed now: not started yet, out of quota, or available.
 */
enum class EventState {
    Available,
    QuotaFull,
    ComingSoon,
}
