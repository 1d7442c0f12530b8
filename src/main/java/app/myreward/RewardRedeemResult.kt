/*
 * Redemption result holding a code, transaction id and display type.
 */
package app.myreward

data class RewardRedeemResult(
        val code: String,
        val couponRedemptionTransactionId: String,
        val displayType: QrCodeResultType
)
