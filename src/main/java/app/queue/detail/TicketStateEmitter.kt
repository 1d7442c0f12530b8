/*
 * Marks the screen ready and then registers a get-ticket click event built from the current UI
 * state.
 */
package app.queue.detail

import app.analytics4.QueueEvent

class TicketStateEmitter(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun emit(value: ResumeEvent) {
        viewModel.loadingState.value = QueueUiState.ReadyState
        // The state is read once, after ReadyState is set, so later state changes do not alter the
        // fields of the registered event.
        val state = viewModel.uiStateFlow.value
        viewModel.register(
            QueueEvent.QueueClickGetTicket(
                mallName = state.mallName,
                shopName = state.shopName,
                queueEntrance = state.entrance,
                pax = state.currentSelectedPeople,
            )
        )
    }
}
