/*
 * Forwards one view-model input into the shared inputEvents stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.emitInput(input: ParkingStatusViewModel.ParkingStatusInput) {
    inputEvents.emit(input)
}
