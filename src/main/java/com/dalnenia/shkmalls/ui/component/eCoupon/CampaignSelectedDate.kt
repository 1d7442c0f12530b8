/*
 * Records a chosen day together with its id, year and month.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

data class CampaignSelectedDate(
    val id: String,
    val year: Int,
    val month: Int,
    val day: CalendarDay
)
