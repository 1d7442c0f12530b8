/*
 * Forwards redeem-by-spending inputs to the downstream collector and drops all other inputs. An
 * upstream with none of them produces nothing downstream.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

class RedeemBySpendingFlowCollector<T>(
    val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending>
) : FlowCollector<ParkingStatusViewModel.ParkingStatusInput> {

    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInput) {
        if (value is ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending){
            downstream.emit(value)
        }
    }
}
