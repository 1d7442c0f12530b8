/*
 * Campaign provider kinds, BRAND or MALL, each rawValue matching its entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCampaignProviderType(
    val rawValue: String,
) {
    BRAND("BRAND"),
    MALL("MALL"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
