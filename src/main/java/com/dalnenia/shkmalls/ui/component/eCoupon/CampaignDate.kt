/*
 * Groups the CalendarDay cells that belong to one year and month.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

data class CampaignDate(
    val year: Int,
    val month: Int,
    val days: List<CalendarDay>
)
