/*
 * Payment gateway card types; each rawValue is identical to its entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentGatewayCardType(
    val rawValue: String,
) {
    AMEX("AMEX"),
    MASTERCARD_AND_VISA("MASTERCARD_AND_VISA"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
