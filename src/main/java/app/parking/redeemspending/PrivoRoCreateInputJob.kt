/*
 * Forwards a parking action to the view model's refresh channel by emitting it.
 */
package app.parking.redeemspending

suspend fun PrivoRoBySpendingViewModelImpl.privoRoCreateInputJob(input: PrivoRoBySpendingViewModel.ParkingAction) {
    refreshChannel.emit(input)
}
