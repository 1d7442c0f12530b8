/*
 * Fetches the rewards waiting in the queue and maps each one to a RewardQueueing event. This
 * happens only when the user is logged in and isGuest returns true.
 */
package app.pribeza

import app.pribeza.RealTimeEventLogic.PribeZaResult
import kotlinx.coroutines.channels.ProducerScope
import app.graphql.RewardInQueueQuery
import app.mapping.ResponseMapper
import app.reward3.RewardStatusProvider
import realtimeevent.RealTimeEvent

internal suspend fun RealTimeEventLogic.fetchRewardInQueueingJob(
    producer: ProducerScope<PribeZaResult>,
): List<RealTimeEvent.RewardQueueing>? {
    try {
        if (!realTimeEventRepository.value.isLoggedIn()) return null
        if (!RewardStatusProvider.isGuest()) return null
        val response = shopService.value.queryRewardInQueue(RewardInQueueQuery())
        // A response without data gives null, the same as being logged out.
        val data = response.data ?: return null
        val events = data.rewardRedemption.rewardInQueue.entities
        return ResponseMapper.mapEvents(events).map {
            RealTimeEvent.RewardQueueing(rewardId = it.id, rewardType = it.type, rewardName = it.name)
        }
    } catch (e: Exception) {
        // Exceptions are sent as ErrorResult, and null is returned.
        producer.send(PribeZaResult.ErrorResult(e))
    }
    return null
}
