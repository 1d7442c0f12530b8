/*
 * Reward types; knownValues gives a fresh list of the six known types in declaration order,
 * dropping UNKNOWN__, and each rawValue matches its name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardType(
    val rawValue: String,
) {
    BRAND("BRAND"),
    EVENT("EVENT"),
    MALL("MALL"),
    MEMBER_TIER("MEMBER_TIER"),
    RECOMMENDED("RECOMMENDED"),
    THEME("THEME"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlRewardType> get() = entries.filter { it != UNKNOWN__ }
    }
}
