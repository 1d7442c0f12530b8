package app.reward.event

/**
 * The state of the event detail's redeem button; DisableRedeem shows the same title as
 * EnableRedeem but cannot be pressed.
 */
enum class RedeemButtonState {
    EnableRedeem,
    DisableRedeem,
    QuotaFull,
    ComingSoon,
}
