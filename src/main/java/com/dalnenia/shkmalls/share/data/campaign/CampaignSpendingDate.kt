/*
 * Spending-date mode of a campaign: disabled, a single fixed day value, or specified dates with
 * optionally those already fulfilled.
 */
package com.dalnenia.shkmalls.share.data.campaign

import kotlinx.datetime.LocalDate

sealed class CampaignSpendingDate {
    data object Disable : CampaignSpendingDate()
    data class Fixed(val today: Long) : CampaignSpendingDate()
    data class Enable(
        val specifiedDates: List<LocalDate>,
        val fulfilledDates: List<LocalDate>?
    ) : CampaignSpendingDate()
}
