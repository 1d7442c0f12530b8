/*
 * Exposes only the check-out inputs of a parking status stream. Nothing runs until collect, which
 * starts the upstream and filters it through CheckOutFlowCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckOutFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.CheckOut> {

    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.CheckOut>) {
        upstream.collect(CheckOutFlowCollector<ParkingStatusViewModel.ParkingStatusInput.CheckOut>(collector))
    }
}
