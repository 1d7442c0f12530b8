/*
 * Campaign tag kinds, BRAND or MALL; rawValue mirrors each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCampaignTagType(
    val rawValue: String,
) {
    BRAND("BRAND"),
    MALL("MALL"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
