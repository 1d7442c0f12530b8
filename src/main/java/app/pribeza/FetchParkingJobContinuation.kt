/*
 * Builds parking events for the given event, returning null when the user is logged out or when
 * the fetch fails.
 */
package app.pribeza

import app.pribeza.RealTimeEventLogic.PribeZaResult
import kotlinx.coroutines.channels.ProducerScope
import realtimeevent.RealTimeEventBase

internal suspend fun RealTimeEventLogic.fetchParkingJob(
    event: RealTimeEventBase,
    producer: ProducerScope<PribeZaResult>,
): List<RealTimeEventBase>? {
    try {
        if (!realTimeEventRepository.value.isLoggedIn()) return null
        return mallService.value.buildParkingItems(event)
    } catch (e: Exception) {
        // The error goes to the result channel, and the caller then sees null.
        producer.send(PribeZaResult.ErrorResult(e))
    }
    return null
}
