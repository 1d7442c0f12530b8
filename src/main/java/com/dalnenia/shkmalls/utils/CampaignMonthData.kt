/*
 * Pairs a month label with the calendar days listed under it.
 */
package com.dalnenia.shkmalls.utils

data class CampaignMonthData(
    val month: String,
    val dates: List<CampaignCalendarDay>
)
