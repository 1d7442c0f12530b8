/*
 * Payment transaction states; knownStatuses returns the four states other than UNKNOWN__ as a new
 * list on each read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentTxStatus(
    val rawValue: String,
) {
    APPROVED("APPROVED"),
    FAIL("FAIL"),
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownStatuses: List<GqlPaymentTxStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
