/*
 * Holds the typed outcome of PaymentRouteParser.parse. Every variant carries the order id,
 * card-based variants add a card id, and the MPGS branch groups the VM and AMEX results.
 */
package com.dalnenia.shkmalls.utils.route

sealed class TenantSettlementMethodParserResult(open val orderId: String) {
    /**
     * Sealed, so a when over results can match MPGS to handle VM and AMEX together.
     */
    sealed class MPGS(override val orderId: String): TenantSettlementMethodParserResult(orderId) {
        data class VM(
            override val orderId: String,
            val cardId: String
        ): MPGS(orderId)

        data class AMEX(
            override val orderId: String,
            val cardId: String
        ): MPGS(orderId)
    }

    data class WeChat(
        override val orderId: String
    ): TenantSettlementMethodParserResult(orderId)

    data class UnionPay(
        override val orderId: String,
        val cardId: String
    ): TenantSettlementMethodParserResult(orderId)

    data class PointOnly(
        override val orderId: String
    ): TenantSettlementMethodParserResult(orderId)
}
