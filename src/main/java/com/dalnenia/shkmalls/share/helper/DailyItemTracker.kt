package com.dalnenia.shkmalls.share.helper

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

object DailyItemTracker {
    // epoch day -> page -> item ids already recorded on that day
    val viewedByDay = mutableMapOf<Int, MutableMap<String, MutableSet<String>>>()

    // Runs the action only the first time an item is recorded for a page on the current day.
    fun recordDailyView(page: String, itemId: String, action:() -> Unit) {
        // Days are keyed by the local epoch day in the system default time zone, so each new day
        // starts with an empty set. Entries for past days are never removed.
        val major = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
        viewedByDay.getOrPut(major){ mutableMapOf() }.getOrPut(page){ mutableSetOf() }.let {
            // add returns false for an id already recorded, so repeats on the same day skip the
            // action.
            if(it.add(itemId)) action.invoke()
        }
    }
}
