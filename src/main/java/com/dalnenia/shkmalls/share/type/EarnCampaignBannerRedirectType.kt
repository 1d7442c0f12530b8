package com.dalnenia.shkmalls.share.type

enum class EarnCampaignBannerRedirectType(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;
}
