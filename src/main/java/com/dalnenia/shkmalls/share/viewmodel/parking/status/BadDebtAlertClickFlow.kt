/*
 * Narrows a stream of parking status inputs to bad debt alert clicks only. Each call to collect
 * starts its own collection of the upstream and filters it through BadDebtAlertClickFlowCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BadDebtAlertClickFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick> {

    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick>) {
        upstream.collect(BadDebtAlertClickFlowCollector<ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick>(collector))
    }
}
