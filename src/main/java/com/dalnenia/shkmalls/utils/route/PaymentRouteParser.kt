/*
 * Converts between a payment route string and a typed result. build reads an order id extra and a
 * settlement method from RouteParams and writes "method/orderId[/cardId]". parse splits such a
 * string back into a TenantSettlementMethodParserResult subtype. Master and Visa both parse to the
 * same VM result, so the exact card brand is not recovered.
 */
package com.dalnenia.shkmalls.utils.route

import com.dalnenia.shkmalls.share.data.mywallet.CardType
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import route.RouteParams

object PaymentRouteParser {
    // Route format: "<method>/<orderId>[/<cardId>]"
    fun parse(route: String): TenantSettlementMethodParserResult {
        // Example: "amex/42/7" splits to [amex, 42, 7] and gives MPGS.AMEX("42", "7"); a missing
        // segment becomes an empty string.
        val split = route.split('/')
        val orderId = split.getOrNull(1) ?: ""
        // An unrecognised or empty first segment falls to the else branch and throws.
        return when (split[0]) {
            "master", "visa" -> {
                val cardId = split.getOrNull(2) ?: ""
                TenantSettlementMethodParserResult.MPGS.VM(orderId, cardId)
            }

            "wechat" -> TenantSettlementMethodParserResult.WeChat(orderId)

            "unionPay" -> {
                val cardId = split.getOrNull(2) ?: ""
                TenantSettlementMethodParserResult.UnionPay(orderId, cardId)
            }

            "amex" -> {
                val cardId = split.getOrNull(2) ?: ""
                TenantSettlementMethodParserResult.MPGS.AMEX(orderId, cardId)
            }

            "pointOnly" -> TenantSettlementMethodParserResult.PointOnly(orderId)

            else -> throw Exception()
        }
    }

    // Builds the route string that parse() reads back
    fun build(params: RouteParams<*>): String {
        // A missing or non-String orderId extra yields an empty id, e.g. "wechat/", which parses
        // back to an empty orderId.
        val orderId = params.extras["orderId"] as? String ?: ""
        // Throws ClassCastException if data is not a TenantSettlementMethod; null data gives pointOnly.
        val data = params.data as TenantSettlementMethod?
        return if (data is TenantSettlementMethod.CreditCard) {
            val cardType = data.card.cardType
            val cardId = data.card.id
            // Because its value is returned, this when must cover every CardType.
            when (cardType) {
                CardType.AMEX -> "amex/$orderId/$cardId"
                CardType.Master -> "master/$orderId/$cardId"
                CardType.UnionPay -> "unionPay/$orderId/$cardId"
                CardType.Visa -> "visa/$orderId/$cardId"
            }
        } else if (data == TenantSettlementMethod.Other.Wechat) {
            "wechat/$orderId"
        } else {
            "pointOnly/$orderId"
        }
    }
}
