/*
 * Holds one calendar cell: a string id paired with a CampaignCalendarDay.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

import com.dalnenia.shkmalls.utils.CampaignCalendarDay

data class CalendarDay(
    val id: String,
    val cDay: CampaignCalendarDay,
)
