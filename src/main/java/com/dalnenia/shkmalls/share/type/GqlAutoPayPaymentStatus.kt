/*
 * Outstanding-payment states; allValues returns a fresh list of the two known entries, without
 * UNKNOWN__, on every read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlAutoPayPaymentStatus(
    val rawValue: String,
) {
    HAS_OUTSTANDING("HAS_OUTSTANDING"),
    NO_OUTSTANDING("NO_OUTSTANDING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<GqlAutoPayPaymentStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
