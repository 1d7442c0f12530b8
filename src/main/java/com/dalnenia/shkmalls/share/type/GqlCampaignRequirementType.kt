/*
 * Campaign requirement kinds, each rawValue equal to its entry name; knownValues drops UNKNOWN__
 * and builds a new four-entry list on every read.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCampaignRequirementType(
    val rawValue: String,
) {
    REQUIRED_ELIGIBLE_SPENDING("REQUIRED_ELIGIBLE_SPENDING"),
    SPECIFIED_SHOP_AMOUNT("SPECIFIED_SHOP_AMOUNT"),
    SPENDING_IN_SPECIFIC_SHOP("SPENDING_IN_SPECIFIC_SHOP"),
    SPEND_OVER("SPEND_OVER"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlCampaignRequirementType> get() = entries.filter { it != UNKNOWN__ }
    }
}
