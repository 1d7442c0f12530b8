/*
 * Names the coupon redemption transaction to use as a promotion.
 */
package app.gql.input

data class GqlMyRewardPromoUseInput(
    val couponRedemptionTransactionId: String
)
