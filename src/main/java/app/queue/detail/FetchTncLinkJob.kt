/*
 * Handles a fetch event by switching the view model's selection to the ready state.
 */
package app.queue.detail

class FetchTncLinkJob(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(event: QueueStore.QueueEvent.FetchEvent) {
        with(viewModel) {
            selection.value = QueueUiState.ReadyState
        }
    }
}
