/*
 * Sealed request describing which payment transaction to queue, keyed by order id: WeChat needs
 * nothing more, UnionPay adds a card id, and MPGS nests two variants, VM and AMEX, each with card
 * id, browser and screen size.
 */
package com.dalnenia.shkmalls.share.logic.payment

sealed class PaymentTransactionType(
    open val orderId: String
)
{

    data class WeChat(
        override val orderId: String
    ): PaymentTransactionType(orderId)

    data class UnionPay(
        override val orderId: String,
        val cardId: String
    ): PaymentTransactionType(orderId)

    /**
     * Nested sealed level, so a when over MPGS covers both variants.
     */
    sealed class MPGS(
        override val orderId: String
    ): PaymentTransactionType(orderId) {

        data class VM(
            override val orderId: String,
            val cardId: String,
            val browser: String,
            val screenWidth: Int,
            val screenHeight: Int
        ): MPGS(orderId)

        data class AMEX(
            override val orderId: String,
            val cardId: String,
            val browser: String,
            val screenWidth: Int,
            val screenHeight: Int
        ): MPGS(orderId)

    }

}
