/*
 * Landing banner redirect targets; knownTypes is a fresh three-entry list on each read, omitting
 * UNKNOWN__, with every rawValue equal to its name.
 */
package com.dalnenia.shkmalls.share.type

enum class LandingBannerRedirectType(
    val rawValue: String,
) {
    DETAILS_PAGE("DETAILS_PAGE"),
    IN_APP_BROWSER("IN_APP_BROWSER"),
    FIREWORKS_LIVESTREAM("FIREWORKS_LIVESTREAM"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownTypes: List<LandingBannerRedirectType> get() = entries.filter { it != UNKNOWN__ }
    }
}
