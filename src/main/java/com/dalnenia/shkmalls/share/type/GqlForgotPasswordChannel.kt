/*
 * Forgot-password channels, EMAIL or SMS; rawValue mirrors each entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlForgotPasswordChannel(
    val rawValue: String,
) {
    EMAIL("EMAIL"),
    SMS("SMS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
