package com.dalnenia.shkmalls.share.type

enum class LandingBannerRedirectType(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownTypes: List<LandingBannerRedirectType> get() = entries.filter { it != UNKNOWN__ }
    }
}
