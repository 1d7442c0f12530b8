package app.parking4

import app.parking4.ParkingViewModel.ParkingMode

/**
 * Puts the screen into its loading state by emitting ParkingMode.Loading into stateFlow.
 */
suspend fun ParkingStatusViewModelImpl.startCheckoutJob3() {
    stateFlow.emit(ParkingMode.Loading)
}
