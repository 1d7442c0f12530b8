/*
 * Payment PIN states; knownStatuses returns ACTIVE, LOCKED and NOT_SET as a fresh list on each
 * read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentPinStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    LOCKED("LOCKED"),
    NOT_SET("NOT_SET"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownStatuses: List<GqlPaymentPinStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
