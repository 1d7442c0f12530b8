/*
 * Turns the view model's spending-date flow into Compose state for a campaign calendar. Enable
 * results become month grids padded to whole Sunday-to-Saturday weeks, and each day is marked in
 * range when it is a specified date and as a target when it is a fulfilled date. Fixed results set
 * a single fixed date, and any other result clears hasDates. Each grid is first built as
 * CampaignMonthData with a "yyyy-MM" label, which is then split back into numbers for
 * CampaignDate.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.campaign.CampaignSpendingDate
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.component.eCoupon.CalendarDay
import com.dalnenia.shkmalls.ui.component.eCoupon.CampaignDate
import com.dalnenia.shkmalls.utils.CampaignCalendarDay
import com.dalnenia.shkmalls.utils.CampaignMonthData
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus

suspend fun observeSpendingDates(model: CampaignDetailViewModel, months: MutableState<List<CampaignDate>>, hasDates: MutableState<Boolean>, isFixed: MutableState<Boolean>, fixedDate: MutableState<Long>) {
    model.getSpendingDate().collect {
        when (it) {
            is CampaignSpendingDate.Enable -> {
                val selectDate = it.specifiedDates
                // A null fulfilledDates list counts as empty, and the set serves the per-day
                // membership check.
                val achieved = it.fulfilledDates.orEmpty().toSet()
                // Empty specifiedDates gives no months. Otherwise months run from the first
                // entry's month to the last entry's month, and entries in between do not affect
                // the range.
                val monthData =
                    selectDate.firstOrNull()?.let { first ->
                        selectDate.lastOrNull()?.let { last ->
                            // One entry per month from the first to the last selected date
                            val monthStarts = generateSequence(LocalDate(first.year, first.month, 1)) { d ->
                                d.plus(DatePeriod(months = 1))
                            }.takeWhile { d -> d <= LocalDate(last.year, last.month, 1) }.toList()
                            monthStarts.map { monthStart ->
                                val nextMonthStart = LocalDate(
                                    if (monthStart.month == Month.DECEMBER) monthStart.year + 1 else monthStart.year,
                                    if (monthStart.month == Month.DECEMBER) 1 else monthStart.monthNumber + 1,
                                    1,
                                )
                                // The last day of the month, so monthStart 2024-02-01 gives
                                // 2024-02-29.
                                val lastDay = nextMonthStart.minus(DatePeriod(days = 1))
                                // Widen the month to whole weeks, Sunday through Saturday
                                val gridStart = if (monthStart.dayOfWeek == DayOfWeek.SUNDAY) {
                                    monthStart
                                } else {
                                    // isoDayNumber runs from Monday as 1 to Saturday as 6, so
                                    // subtracting it lands on the preceding Sunday. A month
                                    // starting on Wednesday steps back 3 days.
                                    monthStart.minus(DatePeriod(days = monthStart.dayOfWeek.isoDayNumber))
                                }
                                // Days forward to Saturday: a Thursday (4) gives (6 - 4 + 7) % 7 =
                                // 2.
                                val toSaturday = (DayOfWeek.SATURDAY.isoDayNumber - lastDay.dayOfWeek.isoDayNumber + 7) % 7
                                val gridEnd = if (lastDay.dayOfWeek == DayOfWeek.SATURDAY) {
                                    lastDay
                                } else {
                                    lastDay.plus(DatePeriod(days = toSaturday))
                                }
                                val days = generateSequence(gridStart) { d ->
                                    d.plus(DatePeriod(days = 1))
                                }.takeWhile { d -> d <= gridEnd }
                                    .map { date ->
                                        CampaignCalendarDay(
                                            year = date.year,
                                            month = date.monthNumber,
                                            day = date.dayOfMonth,
                                            isInRange = date in selectDate,
                                            isTarget = date in achieved,
                                        )
                                    }
                                    .toList()
                                CampaignMonthData(
                                    month = "${monthStart.year}-${monthStart.monthNumber.toString().padStart(2, '0')}",
                                    dates = days,
                                )
                            }
                        }
                    }.orEmpty()
                // Splitting the padded label recovers the numbers, so "2024-03" gives 2024 and 3.
                months.value = monthData.map { data ->
                    val (year, month) = data.month.split("-")
                    // Day ids pad only the day, as in 2024-3-05.
                    CampaignDate(
                        year = year.toInt(),
                        month = month.toInt(),
                        days = data.dates.map { d ->
                            CalendarDay(
                                id = "${d.year}-${d.month}-${d.day.toString().padStart(2, '0')}",
                                cDay = d
                            )
                        }
                    )
                }
                // An Enable with no specified dates builds no months and so reports false.
                hasDates.value = months.value.isNotEmpty()
            }


            is CampaignSpendingDate.Fixed -> {
                isFixed.value = true
                hasDates.value = true
                fixedDate.value = it.today
            }

            else -> {
                // Only hasDates changes here. months, isFixed and fixedDate keep their earlier
                // values.
                hasDates.value = false
            }
        }
    }
}
