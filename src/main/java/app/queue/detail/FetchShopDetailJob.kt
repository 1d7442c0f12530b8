/*
 * Handles a fetch event by setting the view model's selection to the ready state.
 */
package app.queue.detail

class FetchShopDetailJob(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(event: QueueStore.QueueEvent.FetchEvent) {
        with(viewModel) {
            selection.value = QueueUiState.ReadyState
        }
    }
}
