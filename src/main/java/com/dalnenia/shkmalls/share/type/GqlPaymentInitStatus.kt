/*
 * Payment init results; rawValue is the entry name for every entry here.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentInitStatus(
    val rawValue: String,
) {
    FAILED("FAILED"),
    LOCKED("LOCKED"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
