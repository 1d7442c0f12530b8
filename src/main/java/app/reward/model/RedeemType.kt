package app.reward.model

/**
 * How a reward is paid for. Names match the API's raw values (see toRedeemType); CASH and
 * OFFLINE_PAYMENT come from options that the API's GqlRedeemType does not list.
 */
enum class RedeemType {
    POINTS,
    POINTS_AND_CASH,
    CASH,
    OFFLINE_PAYMENT,
}
