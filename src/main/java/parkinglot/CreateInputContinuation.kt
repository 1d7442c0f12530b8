/*
 * Forwards its stored input event to the view model's inputChannel.
 */
package parkinglot

class CreateInputContinuation(
  private val viewModel: ParkingLotViewModelImpl,
  private val event: HomeEvent.Input
) {

  suspend operator fun invoke() {
    viewModel.inputChannel.emit(event)
  }
}
