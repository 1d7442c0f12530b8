package app.reward.model

/**
 * The state of a reward's redeem button: enabled, dimmed, sold out, or short of points.
 */
enum class RedeemState {
    Redeem,
    DimRedeem,
    SoldOut,
    NotEnoughPoint,
}
