/*
 * Names the coupon redemption transaction whose QR code is requested.
 */
package app.gql.input

data class GqlMyRewardRedemptionQrcodeInput(
    val couponRedemptionTransactionId: String
)
