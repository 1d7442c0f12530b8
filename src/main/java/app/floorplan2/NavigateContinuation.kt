/*
 * Emits one stored PhaseIntent into the view model's floorPlanEvents flow when invoked.
 */
package app.floorplan2

private class NavigateContinuation(
    private val viewModel: FloorPlanViewModelImpl,
    private val event: FloorPlanState.PhaseIntent
) {
    suspend fun invokeSuspend() {
        viewModel.floorPlanEvents.emit(event)
    }
}
