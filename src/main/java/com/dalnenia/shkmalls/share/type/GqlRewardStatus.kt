/*
 * Reward states; knownValues returns CANCELED, CHECKED_IN, EXPIRED and USED as a new list on each
 * read, never UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRewardStatus(
    val rawValue: String,
) {
    CANCELED("CANCELED"),
    CHECKED_IN("CHECKED_IN"),
    EXPIRED("EXPIRED"),
    USED("USED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlRewardStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
