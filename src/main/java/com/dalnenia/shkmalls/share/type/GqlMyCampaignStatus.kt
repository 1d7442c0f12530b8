/*
 * My-campaign states; knownValues lists the four known states anew on every access, UNKNOWN__
 * excluded, rawValue matching each name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMyCampaignStatus(
    val rawValue: String,
) {
    IN_PROGRESS("IN_PROGRESS"),
    NO_INVENTORY("NO_INVENTORY"),
    REDEEMABLE("REDEEMABLE"),
    REDEEMED("REDEEMED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlMyCampaignStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
