/*
 * Reward types: only MEMBER_TIER besides UNKNOWN__; rawValue matches the name.
 */
package com.dalnenia.shkmalls.share.type

enum class RewardType(
    val rawValue: String,
) {
    MEMBER_TIER("MEMBER_TIER"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
