/*
 * Polls parking, queueing and reward-queue data on a fixed interval and merges them into one
 * ordered list of real-time events for display. Each polling cycle of realTimeEventScheduleFlow
 * runs the three fetches concurrently. A source whose fetch throws an Exception sends an Error
 * result and counts as null, and the cycle then sends the merged list from
 * handlerRealTimeEventList. homeLandingRealTimeEventList restarts that polling when the stored
 * parking parameter or the login state changes. setFetchCyviTiaRealTimeEvent feeds that restart by
 * emitting a new parameter into the shared store flow.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import com.dalnenia.shkmalls.share.RewardInQueueListQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import app.reward.model.RewardType
import com.dalnenia.shkmalls.share.type.GqlRewardUsageType
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingLotLogic
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import store.ParkingParamStore

class RealTimeEventLogic : KoinComponent, RequireTenantModule {
    private val queueingLogic by inject<QueueingLogic>()
    private val userLogic by inject<UserLogic>()
    private val parkingStatusLogic by inject<ParkingStatusLogic>()
    private val parkingLotLogic by inject<ParkingLotLogic>()
    private val rewardQueuingRepository by inject<MemberRewardRepository>()
    private val parkingParamStore by inject<ParkingParamStore>()
    private val pollingInterval = Constant.Polling.pollIntervalMillis

    /**
     * One cycle can send several Error values before its single list result.
     */
    sealed interface RealTimeEventFlowResult {
        data class Error(val t: Throwable) : RealTimeEventFlowResult

        data class RealTimeEventDisplayModelList(
            val data: List<RealTimeEvent>
        ) : RealTimeEventFlowResult
    }

    /**
     * Sets the display order: reward-queue entries as given, then Parking entries with the newest
     * driveInTime first, then queueing tickets with the newest ticket time first, then NonParking
     * entries in their original order. Null or empty inputs add nothing, so all-null input gives
     * an empty list. Park entries that are neither Parking nor NonParking are left out.
     */
    private fun handlerRealTimeEventList(
        parkingEvents: List<RealTimeEvent.Park>?,
        queueingEvents: List<RealTimeEvent.Queueing>?,
        rewardQueueingEvents: List<RealTimeEvent.RewardQueueing>?,
    ): List<RealTimeEvent> {
        val disPlayRealTimeEventList = mutableListOf<RealTimeEvent>()

        // reward queueing
        if (!rewardQueueingEvents.isNullOrEmpty()) {
            disPlayRealTimeEventList.addAll(rewardQueueingEvents)
        }

        // park
        if (!parkingEvents.isNullOrEmpty()) {
            disPlayRealTimeEventList.addAll(
                parkingEvents.filterIsInstance<RealTimeEvent.Park.Parking>()
                    .sortedByDescending { it.driveInTime }
            )
        }

        // queueing
        if (!queueingEvents.isNullOrEmpty()) {
            disPlayRealTimeEventList.addAll(
                queueingEvents.sortedByDescending { it.getTicketDateTime }
            )
        }

        // non-park
        if (!parkingEvents.isNullOrEmpty()) {
            disPlayRealTimeEventList.addAll(
                parkingEvents.filterIsInstance<RealTimeEvent.Park.NonParking>()
            )
        }
        return disPlayRealTimeEventList
    }

    /**
     * channelFlow is used so the async children below can call send on the same channel. The loop
     * repeats until the collector cancels the flow.
     */
    suspend fun realTimeEventScheduleFlow(
        param: ParkingParam,
        fetchRealTimeEvent: Boolean = true
    ): Flow<RealTimeEventFlowResult> = channelFlow {
        while (isActive) {
            // The three jobs start concurrently in the flow's scope, and the awaits further down
            // wait for all of them before the list is built.
            val parkingJob = async {
                try {
                    // giving the fetchRealTimeEvent boolean decide which api to trigger
                    if (fetchRealTimeEvent) {
                        fetchParkingRealTimeEvent(param)
                    } else {
                        fetchParkingStatusEvent(param)
                    }
                } catch (e: Exception) {
                    // The failure is reported to the collector, and this source is treated as null
                    // so the cycle still produces a list.
                    send(RealTimeEventFlowResult.Error(e))
                    null
                }
            }

            val queueingJob = async {
                try {
                    when {
                        // Guests get no queueing events. A SingleMall parameter narrows the fetch
                        // to its id, and any other parameter fetches without one.
                        userLogic.isLoggedIn().not() -> null
                        param is ParkingParam.SingleMall -> queueingLogic.fetchQueueingRealTimeEvent(param.id)
                        else -> queueingLogic.fetchQueueingRealTimeEvent()
                    }
                } catch (e: Exception) {
                    send(RealTimeEventFlowResult.Error(e))
                    null
                }
            }

            val rewardQueueingJob = async {
                try {
                    // Reward-queue data is fetched only for a logged-in user when isTenantRequired
                    // is true; otherwise this source is null.
                    if (userLogic.isLoggedIn().not()) return@async null
                    if (!isTenantRequired()) return@async null
                    rewardQueuingRepository.sendQuery(
                        query = RewardInQueueListQuery()
                    ).data?.rewardRedemption
                        ?.inQueue
                        ?.rewards
                        ?.map {
                            RealTimeEvent.RewardQueueing(
                                rewardId = it.rewardId,
                                rewardType = when (it.rewardType) {
                                    GqlRewardUsageType.REWARD -> RewardType.Reward
                                    GqlRewardUsageType.EVENT -> RewardType.Event
                                    else -> null
                                },
                                rewardName = it.rewardName,
                            )
                        }
                } catch (e: Exception) {
                    send(RealTimeEventFlowResult.Error(e))
                    null
                }
            }

            val parkingEvents = parkingJob.await()
            val queueingEvents = queueingJob.await()
            val rewardQueueingEvents = rewardQueueingJob.await()

            handlerRealTimeEventList(
                parkingEvents,
                queueingEvents,
                rewardQueueingEvents
            ).apply {
                send(
                    RealTimeEventFlowResult.RealTimeEventDisplayModelList(
                        data = this
                    )
                )
            }
            // The wait starts after the send, so the time between cycles is the fetch time plus
            // pollingInterval.
            delay(pollingInterval)
        }
    }

    /**
     * Falls back to non-parking info when the status result is null or empty. For example, a
     * logged-out user gets null, which orEmpty turns into an empty list, so the fallback runs.
     */
    suspend fun fetchParkingRealTimeEvent(param: ParkingParam?): List<RealTimeEvent.Park>? {
        param ?: return null
        return fetchParkingStatusEvent(param).orEmpty().ifEmpty {
            parkingLotLogic.fetchRealTimeEventNonParkingInfo(param)
        }
    }

    /**
     * Returns null for guests, which the fallback in fetchParkingRealTimeEvent treats the same as
     * an empty list.
     */
    suspend fun fetchParkingStatusEvent(param: ParkingParam): List<RealTimeEvent.Park>? {
        return if (userLogic.isLoggedIn()) {
            parkingStatusLogic.fetchRealTimeEventParkingInfo(param)
        } else {
            null
        }
    }

    fun homeLandingRealTimeEventList(): Flow<RealTimeEventFlowResult> {
        // combineTransform re-emits the current parameter whenever either flow emits, so a login
        // change reruns polling with the same parameter. flatMapLatest cancels the running polling
        // loop and starts a new one for each parameter that passes throttleFirst.
        return combineTransform(
            parkingParamStore.parkingParamFlow,
            userLogic.userDataStore.hasLoginAccountStateChange
        ) { param, _ ->
            emit(param)
        }.throttleFirst(3000L).flatMapLatest {
            // home landing only fetches parking status, without the non-parking fallback
            realTimeEventScheduleFlow(it, fetchRealTimeEvent = false)
        }
    }

    /**
     * Uses the given ids, or else the fetched ones. A null fetch result emits nothing, while an
     * empty list still emits MultiMall with no ids.
     */
    suspend fun setFetchCyviTiaRealTimeEvent(cyviTiaIds: List<Int>? = null) {
        (cyviTiaIds ?: parkingLotLogic.fetchCyviTiaId())?.let {
            parkingParamStore.parkingParamFlow.emit(ParkingParam.MultiMall(it))
        }
    }
}
