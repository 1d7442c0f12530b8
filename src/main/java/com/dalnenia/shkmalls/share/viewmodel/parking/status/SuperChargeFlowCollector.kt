/*
 * Emits super charge inputs downstream and ignores every other kind. Order is kept because each
 * forwarded value is awaited before emit returns.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class SuperChargeFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.SuperCharge>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.SuperCharge){
            downstream.emit(value)
        }
    }
}
