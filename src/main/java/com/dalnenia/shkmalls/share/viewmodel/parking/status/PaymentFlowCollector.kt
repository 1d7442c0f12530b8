/*
 * Wraps a collector of payment inputs. Payments are handed on in arrival order, and emit returns
 * without action for any other parking status input.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.Payment>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.Payment){
            downstream.emit(value)
        }
    }
}
