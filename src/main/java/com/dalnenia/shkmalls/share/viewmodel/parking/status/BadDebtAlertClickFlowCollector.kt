/*
 * Filters emitted parking status inputs. Only bad debt alert clicks reach the wrapped collector,
 * and every other kind of input is dropped without any action.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class BadDebtAlertClickFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.BadDebtAlertClick){
            downstream.emit(value)
        }
    }
}
