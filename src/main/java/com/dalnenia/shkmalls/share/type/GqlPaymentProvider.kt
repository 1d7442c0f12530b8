/*
 * Payment providers; knownProviders builds a new list of the four named providers, without
 * UNKNOWN__, every time it is read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentProvider(
    val rawValue: String,
) {
    AMEX("AMEX"),
    MASTERCARD("MASTERCARD"),
    UNION_PAY("UNION_PAY"),
    VISA("VISA"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownProviders: List<GqlPaymentProvider> get() = entries.filter { it != UNKNOWN__ }
    }
}
