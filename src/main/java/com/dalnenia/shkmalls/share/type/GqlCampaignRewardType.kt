/*
 * Campaign reward kinds; rawValue is always the same text as the entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCampaignRewardType(
    val rawValue: String,
) {
    JD_REWARD("JD_REWARD"),
    POINT("POINT"),
    REWARD("REWARD"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
