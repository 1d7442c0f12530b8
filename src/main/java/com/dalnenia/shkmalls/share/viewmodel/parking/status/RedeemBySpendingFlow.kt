/*
 * Selects only redeem-by-spending inputs from the parking status stream. The filtering lives in
 * RedeemBySpendingFlowCollector; this class wires it in whenever collect is called.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemBySpendingFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending> {

    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending>) {
        upstream.collect(RedeemBySpendingFlowCollector<ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending>(collector))
    }
}
