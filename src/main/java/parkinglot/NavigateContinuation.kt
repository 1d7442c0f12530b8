/*
 * Forwards its stored event to the view model's locationChannel.
 */
package parkinglot

class NavigateContinuation(
  private val viewModel: ParkingLotViewModelImpl,
  private val event: HomeEvent.HomeEventItem
) {

  suspend operator fun invoke() {
    viewModel.locationChannel.emit(event)
  }
}
