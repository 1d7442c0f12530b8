/*
 * Provides a stream of super charge inputs only. Each collect call collects the upstream parking
 * status flow through a new SuperChargeFlowCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuperChargeFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.SuperCharge> {

    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.SuperCharge>) {
        upstream.collect(SuperChargeFlowCollector<ParkingStatusViewModel.ParkingStatusInput.SuperCharge>(collector))
    }
}
