/*
 * Flow callback that sets the view model's selection to the loading state each time it is invoked.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class FetchBookingDetailEmitter(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable?
    ) {
        viewModel.selection.value = QueueUiState.LoadingState
    }
}
