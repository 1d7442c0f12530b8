/*
 * GqlWelmeVoRedeemStatus results; allValues returns FAIL, PENDING and SUCCESS as a new list on
 * each read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlWelmeVoRedeemStatus(
    val rawValue: String,
) {
    FAIL("FAIL"),
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<GqlWelmeVoRedeemStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
