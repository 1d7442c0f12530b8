package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the redeem-by-spending navigation through the parking status logic, then emits Unit
 * so the following GA collector can send its event.
 */
internal class RedeemBySpendingCollector(
    private val impl: ParkingStatusViewModelImpl,
    private val spending: ParkingStatusViewModel.ParkingStatusInput.RedeemBySpending
) {
    suspend operator fun FlowCollector<Unit>.invoke() {
        impl.parkingStatusLogic.navigateToRedeemBySpending(spending.carPlate)
        // Reached only when navigation returns normally; a throw skips this emit, so no GA step
        // runs.
        emit(Unit)
    }
}
