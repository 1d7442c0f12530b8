/*
 * Offer redirect targets; each rawValue is the entry's own name verbatim.
 */
package com.dalnenia.shkmalls.share.type

enum class OfferRedirectType(
    val rawValue: String,
) {
    DETAILS_PAGE("DETAILS_PAGE"),
    IN_APP_BROWSER("IN_APP_BROWSER"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
