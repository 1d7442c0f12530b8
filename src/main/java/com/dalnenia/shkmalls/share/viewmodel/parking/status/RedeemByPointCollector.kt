package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the redeem-by-point navigation through the parking status logic, then emits Unit
 * so the following GA collector can send its event.
 */
internal class RedeemByPointCollector(
    private val impl: ParkingStatusViewModelImpl,
    private val point: ParkingStatusViewModel.ParkingStatusInput.RedeemByPoint
) {
    suspend operator fun FlowCollector<Unit>.invoke() {
        impl.parkingStatusLogic.navigateToRedeemByPoint(point.carPlate)
        // Reached only when navigation returns normally; a throw skips this emit, so no GA step
        // runs.
        emit(Unit)
    }
}
