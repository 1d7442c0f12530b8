package com.dalnenia.shkmalls.model.payment

/**
 * How a reward redemption is paid: points only, points and dollars, or paid offline. Parcelled by
 * name in RewardRedeemPaymentType.
 */
enum class RedeemPaymentType {
    PointOnly,
    PointAndDollar,
    OfflinePayment,
}
