/*
 * My-campaign list kinds; knownValues rebuilds EXPIRED, IN_PROGRESS and UP_COMING on every read,
 * skipping UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMyCampaignListType(
    val rawValue: String,
) {
    EXPIRED("EXPIRED"),
    IN_PROGRESS("IN_PROGRESS"),
    UP_COMING("UP_COMING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlMyCampaignListType> get() = entries.filter { it != UNKNOWN__ }
    }
}
