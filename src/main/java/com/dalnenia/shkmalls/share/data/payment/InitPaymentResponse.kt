/*
 * Models what starting a payment returns, one case per payment route; because the interface is
 * sealed, a when over it can cover every case.
 */
package com.dalnenia.shkmalls.share.data.payment

import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentTxStatus

sealed interface InitPaymentResponse {
    data class CreditCard(val redirectUrl: String) : InitPaymentResponse
    data class PointOnlyPayment(val rewardId: String, val status: RedemptionEnqueueStatus)  : InitPaymentResponse
    data class RewardPaymentResult(val isRedeemSuccess: Boolean) : InitPaymentResponse

    data class TokenPayment(val status: GqlPaymentTxStatus) : InitPaymentResponse
    /**
     * Carries the fields of a WeChat Pay request, every one kept as a string.
     */
    data class WeChatPay(
        val packageName: String,
        val appId: String,
        val sign: String,
        val partnerId: String,
        val prepayId: String,
        val nonce: String,
        val timestamp: String,
    ) : InitPaymentResponse
}
