/*
 * Reward sort orders; knownValues rebuilds all five orders except UNKNOWN__ on every read, so no
 * cached list is shared between callers, and rawValue equals each name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardSort(
    val rawValue: String,
) {
    NEWEST("NEWEST"),
    RECOMMENDED("RECOMMENDED"),
    REDEMPTION_END_DATE("REDEMPTION_END_DATE"),
    REQUIRED_POINTS_HIGH_TO_LOW("REQUIRED_POINTS_HIGH_TO_LOW"),
    REQUIRED_POINTS_LOW_TO_HIGH("REQUIRED_POINTS_LOW_TO_HIGH"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlRewardSort> get() = entries.filter { it != UNKNOWN__ }
    }
}
