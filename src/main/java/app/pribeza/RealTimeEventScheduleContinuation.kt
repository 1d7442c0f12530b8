/*
 * Each round polls three sources on this producer's scope and sends one ordered list. Each fetch
 * returns null on failure, so a failing source only drops its own part of that round.
 */
package app.pribeza

import app.pribeza.RealTimeEventLogic.PribeZaResult
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import realtimeevent.NoVisitEvent
import realtimeevent.ParkingEvent
import realtimeevent.RealTimeEventBase

// Fetches all real-time events in parallel, sends the merged list and repeats after the delay until cancelled.
internal suspend fun ProducerScope<PribeZaResult>.scheduleRealTimeEvents(
    logic: RealTimeEventLogic,
    event: RealTimeEventBase
) {
    while (currentCoroutineContext().isActive) {
        // All three start before any await, so they run at the same time. Each gets this scope so
        // it can send its own error.
        val parking = async { logic.fetchParkingJob(event, this@scheduleRealTimeEvents) }
        val queueing = async { logic.fetchQueueingJob(event, this@scheduleRealTimeEvents) }
        val reward = async { logic.fetchRewardInQueueingJob(this@scheduleRealTimeEvents) }

        val parkingEvents = parking.await()
        val queueingEvents = queueing.await()
        val rewardInQueueingEvents = reward.await()

        // The list is ordered as follows: reward queueing first, then ParkingEvent by turnNo
        // ascending, then queueing by id descending, and NoVisitEvent last. For example, parking
        // [NoVisit, turn 3, turn 1] becomes turn 1, turn 3, then NoVisit.
        val list = mutableListOf<RealTimeEventBase>()
        if (!rewardInQueueingEvents.isNullOrEmpty()) {
            list.addAll(rewardInQueueingEvents)
        }

        if (!parkingEvents.isNullOrEmpty()) {
            list.addAll(parkingEvents.filterIsInstance<ParkingEvent>().sortedBy { it.turnNo })
        }

        if (!queueingEvents.isNullOrEmpty()) {
            list.addAll(queueingEvents.sortedByDescending { it.id })
        }

        if (!parkingEvents.isNullOrEmpty()) {
            list.addAll(parkingEvents.filterIsInstance<NoVisitEvent>())
        }

        // The list is sent even when it is empty, for example when the user is logged out.
        send(PribeZaResult.RealTimeEventDisplayModelList(list))
        delay(logic.timeoutMillis)

    }
}
