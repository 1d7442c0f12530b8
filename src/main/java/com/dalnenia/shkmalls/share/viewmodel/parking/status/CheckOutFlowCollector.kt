/*
 * Forwards check-out inputs to the downstream collector and ignores all others. The upstream waits
 * only while a forwarded value is being handled downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class CheckOutFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.CheckOut>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.CheckOut){
            downstream.emit(value)
        }
    }
}
