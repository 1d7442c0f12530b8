/*
 * Sealed result of queuing a payment transaction, with one subtype per payment channel; each
 * exposes the order id through the shared base property and adds its own channel data.
 */
package com.dalnenia.shkmalls.share.logic.payment

sealed class PaymentTransactionQueuingResult(
    open val orderId: String
) {

    data class WeChat(
        override val orderId: String,
        val appid: String,
        val noncestr: String,
        val partnerid: String,
        val pkg: String,
        val prepayid: String,
        val sign: String,
        val timestamp: Long
    ): PaymentTransactionQueuingResult(orderId)

    /**
     * A single string holds either a URL or HTML content.
     */
    data class MPGS(
        override val orderId: String,
        val urlOrHTMLContent: String
    ): PaymentTransactionQueuingResult(orderId)

    data class UnionPay(
        override val orderId: String,
        val isSuccess: Boolean
    ): PaymentTransactionQueuingResult(orderId)

}
