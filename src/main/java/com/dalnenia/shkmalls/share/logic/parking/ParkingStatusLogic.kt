package com.dalnenia.shkmalls.share.logic.parking

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class ParkingStatusLogic {
    sealed class FetchParkingStatusFlowState {
        object FetchStart: FetchParkingStatusFlowState()
        object FetchEnd: FetchParkingStatusFlowState()
        class Error(val error: Exception): FetchParkingStatusFlowState()
    }

    /**
     * 300 × 1000 ms = 300,000 ms, i.e. five minutes between fetch rounds.
     */
    private var pollingInterval = 300L * 1000L

    private suspend fun launchFetchParkingStatusList() {
    }

    private suspend fun launchFetchAutoPayAndBadDebtStatus() {
    }

    fun autoRefreshParkingStatusDataFlow(): Flow<FetchParkingStatusFlowState> {
        return channelFlow {
            // FetchStart/FetchEnd are only sent around the first fetch round
            var sendStart = true
            // Polling stops only when the collector cancels the flow.
            while (coroutineContext.isActive) {
                if (sendStart)
                    send(FetchParkingStatusFlowState.FetchStart)
                // Both fetches run concurrently; an exception becomes an Error state rather than
                // failing the flow, so the other fetch, FetchEnd and later rounds still go ahead.
                val fetchParkingStatusListJob = async {
                    try {
                        launchFetchParkingStatusList()
                    } catch (e: Exception) {
                        send(FetchParkingStatusFlowState.Error(e))
                    }
                }
                val fetchAutoPayBadDebtJob = async {
                    try {
                        launchFetchAutoPayAndBadDebtStatus()
                    } catch (e: Exception) {
                        send(FetchParkingStatusFlowState.Error(e))
                    }
                }
                // Both jobs finish before FetchEnd and the delay, so rounds never overlap.
                fetchParkingStatusListJob.await()
                fetchAutoPayBadDebtJob.await()
                if (sendStart) {
                    sendStart = false
                    send(FetchParkingStatusFlowState.FetchEnd)
                }

                delay(pollingInterval)
            }
        }
    }
}
