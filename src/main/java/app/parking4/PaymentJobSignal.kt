package app.parking4

/**
 * Signals the view model that a payment job is starting.
 *
 * Emits [ParkingViewModel.ParkingMode.Loading] into `stateFlow`.
 *
 * @param viewModel The [ParkingStatusViewModelImpl] that holds the state flow.
 */
internal class PaymentJobSignal(
    private val viewModel: ParkingStatusViewModelImpl
) {
    /**
     * Sets the view model's state to [ParkingViewModel.ParkingMode.Loading].
     */
    suspend fun invokeSuspend() {
        // This call only switches the mode to Loading; it starts no payment work itself.
        viewModel.stateFlow.emit(ParkingViewModel.ParkingMode.Loading)
    }
}
