package app.parking4

import app.parking4.ParkingViewModel.ParkingMode

/**
 * Puts the screen back to idle by emitting ParkingMode.Idle into stateFlow.
 */
suspend fun ParkingStatusViewModelImpl.startCheckoutJob4() {
    stateFlow.emit(ParkingMode.Idle)
}
