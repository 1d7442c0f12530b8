/*
 * Approval states, each rawValue matching its entry name, with UNKNOWN__ last.
 */
package com.dalnenia.shkmalls.share.type

enum class ApprovalStatus(
    val rawValue: String,
) {
    APPROVED("APPROVED"),
    PROCESSING("PROCESSING"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
