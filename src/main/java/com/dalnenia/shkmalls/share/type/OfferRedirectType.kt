package com.dalnenia.shkmalls.share.type

enum class OfferRedirectType(
    val rawValue: String,
) {
    DETAILS_PAGE("DETAILS_PAGE"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
