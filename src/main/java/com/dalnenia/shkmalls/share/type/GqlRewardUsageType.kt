/*
 * Reward usage kinds, EVENT or REWARD; rawValue mirrors each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardUsageType(
    val rawValue: String,
) {
    EVENT("EVENT"),
    REWARD("REWARD"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
