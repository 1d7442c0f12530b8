/*
 * Mall news redirect targets; knownTypes returns DETAILS_PAGE and IN_APP_BROWSER, newly built on
 * each read.
 */
package com.dalnenia.shkmalls.share.type

enum class MallNewsRedirectType(
    val rawValue: String,
) {
    DETAILS_PAGE("DETAILS_PAGE"),
    IN_APP_BROWSER("IN_APP_BROWSER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownTypes: List<MallNewsRedirectType> get() = entries.filter { it != UNKNOWN__ }
    }
}
