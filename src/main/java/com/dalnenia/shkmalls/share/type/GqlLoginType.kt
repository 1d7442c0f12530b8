/*
 * Login types; allValues is recomputed on each read and returns BIOMETRIC and PASSWORD only.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlLoginType(
    val rawValue: String,
) {
    BIOMETRIC("BIOMETRIC"),
    PASSWORD("PASSWORD"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<GqlLoginType> get() = entries.filter { it != UNKNOWN__ }
    }
}
