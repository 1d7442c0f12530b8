/*
 * Reward redemption queue states; rawValue repeats each entry name, TIMEOUT included.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardRedemptionQueueStatus(
    val rawValue: String,
) {
    FAIL("FAIL"),
    SUCCESS("SUCCESS"),
    TIMEOUT("TIMEOUT"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
