/*
 * Emits the start effect once into the view model's event channel.
 */
package app.parking.redeemspending

suspend fun PrivoRoBySpendingViewModelImpl.privoRoNavigateJob() {
    val enter = PrivoRoBySpendingViewModel.ParkingEffect.ParkingEffectStart
    eventChannel.emit(enter)
}
