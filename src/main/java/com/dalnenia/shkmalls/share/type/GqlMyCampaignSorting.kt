/*
 * My-campaign sort orders; knownValues returns a fresh list of the three sort entries, in
 * declaration order, excluding UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMyCampaignSorting(
    val rawValue: String,
) {
    CAMPAIGN_END_SOON("CAMPAIGN_END_SOON"),
    LATEST_CAMPAIGN("LATEST_CAMPAIGN"),
    RECOMMENDED("RECOMMENDED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlMyCampaignSorting> get() = entries.filter { it != UNKNOWN__ }
    }
}
