/*
 * Payment gateway methods; all four known entries carry a rawValue equal to their names.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentGatewayPaymentMethod(
    val rawValue: String,
) {
    MPGS_AMEX("MPGS_AMEX"),
    MPGS_VM("MPGS_VM"),
    UNIONPAY("UNIONPAY"),
    WECHAT("WECHAT"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
