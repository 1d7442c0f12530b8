/*
 * Immutable calendar cell: date parts plus current-month, in-range and target flags.
 */
package com.dalnenia.shkmalls.utils

data class CampaignCalendarDay(
    val year: Int,
    val month: Int,
    val day: Int,
    val isCurrentMonth: Boolean,
    val isInRange: Boolean,
    val isTarget: Boolean,
)
