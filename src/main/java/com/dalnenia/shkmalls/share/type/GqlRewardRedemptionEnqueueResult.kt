/*
 * Outcomes of joining a reward redemption queue; rawValue equals each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardRedemptionEnqueueResult(
    val rawValue: String,
) {
    IN_OTHER_QUEUE("IN_OTHER_QUEUE"),
    QUEUE_FULL("QUEUE_FULL"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}
