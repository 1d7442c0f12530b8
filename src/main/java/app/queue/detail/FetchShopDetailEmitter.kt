/*
 * Flow callback that sets the view model's selection to the loading state, whatever collector or
 * cause it is given.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchShopDetailEmitter(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable?
    ) {
        with(viewModel) {
            selection.value = QueueUiState.LoadingState
        }
    }
}
