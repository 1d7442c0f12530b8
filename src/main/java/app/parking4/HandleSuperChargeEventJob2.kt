/*
 * Puts the parking screen back to idle by emitting ParkingMode.Idle into stateFlow.
 */
package app.parking4

import app.parking4.ParkingViewModel.ParkingMode

suspend fun ParkingStatusViewModelImpl.handleSuperChargeEventJob2() {
    stateFlow.emit(ParkingMode.Idle)
}
