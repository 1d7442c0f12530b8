/*
 * Redirect targets of an earn-campaign banner; rawValue mirrors each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class EarnCampaignBannerRedirectType(
    val rawValue: String,
) {
    DETAILS_PAGE("DETAILS_PAGE"),
    IN_APP_BROWSER("IN_APP_BROWSER"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
