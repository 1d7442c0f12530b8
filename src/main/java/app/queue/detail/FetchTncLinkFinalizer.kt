/*
 * Puts the view model's loadingState back to LoadingState each time finalize is called.
 */
package app.queue.detail

class FetchTncLinkFinalizer(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun finalize() {
        viewModel.loadingState.value = QueueUiState.LoadingState
    }
}
