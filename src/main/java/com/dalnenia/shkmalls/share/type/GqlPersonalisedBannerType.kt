/*
 * Personalised banner kinds: four known entries plus UNKNOWN__, each rawValue equal to its own
 * name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPersonalisedBannerType(
    val rawValue: String,
) {
    EARN_CAMPAIGN_BANNER("EARN_CAMPAIGN_BANNER"),
    LANDING_BANNER("LANDING_BANNER"),
    MALL_EVENT("MALL_EVENT"),
    MALL_NEWS("MALL_NEWS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
