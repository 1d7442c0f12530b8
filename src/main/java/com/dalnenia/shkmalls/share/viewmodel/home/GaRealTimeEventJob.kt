/*
 * Clears each real-time event's key from today's "home" bucket in the shared DailyItemTracker.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.pribeza.toEventKey
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * Today is recomputed for each event, so a list handled across midnight may touch two days.
 */
private suspend fun gaRealTimeEventJob(it: List<RealTimeEvent>) {
    it.forEach { event ->
        val itemId = event.toEventKey()
        // Drop the event from today's tracked items of the home page
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
        // If the day or its "home" entry is missing, the safe calls skip the removal.
        DailyItemTracker.itemsByDay[today]?.get("home")?.remove(itemId)
    }
}
