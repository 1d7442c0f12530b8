/*
 * Closed hierarchy of campaign kinds: one non-spending case and four spending cases split by
 * same-day and cumulative rules.
 */
package com.dalnenia.shkmalls.share.data.campaign

sealed class CampaignType {
    data object NonSpending : CampaignType()
    sealed class Spending : CampaignType() {
        data object SameDay : Spending()
        data object NonSameDay : Spending()
        data object CumulativeSameDay : Spending()
        data object CumulativeNonSameDay : Spending()
    }
}
