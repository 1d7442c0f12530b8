/*
 * Builds sample data for an Android Studio preview of CampaignDatePicker. Every day from 1 October
 * to 30 December 2024 is grouped by month number, flagged, then wrapped into one CampaignDate per
 * month. No title is passed, so no cell starts selected, and the picker opens on the December
 * page.
 */
package com.dalnenia.shkmalls.ui.component.eCoupon

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnenia.shkmalls.utils.CampaignCalendarDay
import kotlinx.datetime.LocalDate

@Preview
@Composable
private fun CampaignDatePickerPreview() {
    val dateStart = LocalDate(2024, 10, 1)
    val dateEnd = LocalDate(2024, 12, 31)
    // rangeUntil leaves out the end date, so 31 December is not included.
    val range = dateStart.rangeUntil(dateEnd)

    val groupingRange = mutableMapOf<Int, MutableList<CampaignCalendarDay>>()
    var targetIndex = 0

    range.forEach { date ->
        val id = "${date.year}-${date.monthNumber}-${date.dayOfMonth}"
        val currentMonth = date.monthNumber

        val item = CampaignCalendarDay(
            id = id,
            year = date.year,
            month = date.monthNumber,
            day = date.dayOfMonth,
            isTarget = false,
            isCurrentMonth = true,
            isInRange = false
        )

        // With this range both branches append to the month's own list. The previous month's last
        // day (31 or 30) is never below a later day number, so each month's list is created on its
        // first day.
        val prevList = groupingRange[currentMonth - 1]?.lastOrNull()
        val days = prevList?.day
        if (days != null && days < date.dayOfMonth) {
            //currentMonth
            groupingRange[currentMonth]?.add(item)
        } else {
            val currentItem = groupingRange[currentMonth]
            if (currentItem == null) {
                groupingRange[currentMonth] = mutableListOf(item)
            } else {
                groupingRange[currentMonth]?.add(item)
            }
        }
    }

    // Keys are visited in insertion order (October, November, December), and targetIndex keeps
    // counting across all of them.
    groupingRange.keys.forEach { key ->
        groupingRange[key]?.forEachIndexed { index, campaignCalendarDay ->
            val pastDay = 1..index
            val lastDay = (groupingRange[key]?.size?.minus(index))
            val lastDayRange = groupingRange[key]?.lastIndex?.plus(1)?.minus(index)?.let { (index..(it)) }
            val restDay = 1..(lastDay ?: 1)

            // Index 31 is the 32nd day, 1 November, the only target. The day number is index + 1,
            // so October's 1..index never contains it. November's 1..(30 - index) holds days 1 to
            // 15, and December's index..(30 - index) also holds days 1 to 15.
            groupingRange[key]?.set(
                index = index,
                element = campaignCalendarDay.copy(
                    isTarget = targetIndex == 31,
                    isInRange = (if (key == 10) pastDay else if (key == 12) lastDayRange else restDay)?.contains(
                        campaignCalendarDay.day
                    ) == true
                )
            )

            targetIndex++
        }
    }

    // Each month's year and month are taken from its first day.
    val dates = groupingRange.map {
        CampaignDate(
            year = it.value.first().year,
            month = it.value.first().month,
            days = it.value.map { date ->
                CalendarDay(
                    id = date.id,
                    cDay = date
                )
            }
        )
    }

    Card {
        CampaignDatePicker(dates = dates) {}
    }
}
