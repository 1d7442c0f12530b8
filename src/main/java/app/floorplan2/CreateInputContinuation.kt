/*
 * Emits one stored FloorPlanIntent into the view model's fetchRequests flow when invoked.
 */
package app.floorplan2

private class CreateInputContinuation(
    private val viewModel: FloorPlanViewModelImpl,
    private val input: FloorPlanState.FloorPlanIntent
) {
    suspend fun invokeSuspend() {
        viewModel.fetchRequests.emit(input)
    }
}
