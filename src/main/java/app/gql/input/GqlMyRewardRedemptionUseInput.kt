/*
 * Pairs a coupon redemption transaction ID with the shop password for using it.
 */
package app.gql.input

data class GqlMyRewardRedemptionUseInput(
    val couponRedemptionTransactionId: String,
    val shopPassword: String
)
