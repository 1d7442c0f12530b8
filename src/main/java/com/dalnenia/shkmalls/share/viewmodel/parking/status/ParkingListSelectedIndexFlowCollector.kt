/*
 * Passes parking list selected index inputs through unchanged and discards any other input. The
 * is-check also smart-casts value, so it fits the narrower downstream type.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class ParkingListSelectedIndexFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex){
            downstream.emit(value)
        }
    }
}
