/*
 * Campaign redemption outcomes; knownValues rebuilds the three entries other than UNKNOWN__ each
 * time it is read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCampaignRedemptionStatus(
    val rawValue: String,
) {
    FAIL("FAIL"),
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlCampaignRedemptionStatus> get() = entries.filter { it != UNKNOWN__ }
    }
}
