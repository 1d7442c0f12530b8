package app.parking4

/**
 * Emits a new [ParkingViewModel.ParkingAction] into the view model's refresh
 * flow, triggering reactive state recalculation.
 *
 * @param viewModel The [ParkingStatusViewModelImpl] holding the refresh flow.
 * @param action The [ParkingViewModel.ParkingAction] to forward.
 */
internal class CreateInputSender(
    private val viewModel: ParkingStatusViewModelImpl,
    private val action: ParkingViewModel.ParkingAction,
) {
    /**
     * Emits [action] into [ParkingStatusViewModelImpl.refreshChannel].
     */
    suspend fun invokeSuspend(): Unit {
        // The action is fixed at construction, so every call resends the same action.
        viewModel.refreshChannel.emit(action)
    }
}
