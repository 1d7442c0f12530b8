/*
 * Payment mean states; each rawValue repeats the entry's name exactly as written.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentMeanStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    DELETED("DELETED"),
    EXPIRED("EXPIRED"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
