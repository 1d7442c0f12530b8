/*
 * Fetches the queueing list when the user is logged in, reports any exception to the producer and
 * returns null instead.
 */
package app.pribeza

import app.pribeza.RealTimeEventLogic.PribeZaResult
import kotlinx.coroutines.channels.ProducerScope
import realtimeevent.RealTimeEventBase

internal suspend fun RealTimeEventLogic.fetchQueueingJob(
    event: RealTimeEventBase,
    producer: ProducerScope<PribeZaResult>,
): List<RealTimeEventBase>? {
    try {
        if (!realTimeEventRepository.value.isLoggedIn()) return null
        return with(queueingLogic.value) {
            // A QueueNumber event narrows the fetch to its id, and any other event passes null.
            if (event is RealTimeEventBase.QueueNumber) {
                fetchQueueingList(event.id)
            } else {
                fetchQueueingList(null)
            }
        }
    } catch (e: Exception) {
        producer.send(PribeZaResult.ErrorResult(e))
    }
    return null
}
