package com.dalnenia.shkmalls.share.helper

import kotlinx.datetime.LocalDate

// Every mode gives the same result: true when the day is on or before [date].
class DateOnOrBeforeFilter(
    val mode:Int,
    val date: LocalDate
) : (LocalDate) -> Boolean {
    override fun invoke(it: LocalDate): Boolean {
        return when (mode) {
            0 -> {
                // compareTo of zero counts as a match, so the day equal to date itself passes.
                it.compareTo(date) <= 0
            }

            1 -> {
                it.compareTo(date) <= 0
            }

            else -> {
                it.compareTo(date) <= 0
            }
        }
    }
}
