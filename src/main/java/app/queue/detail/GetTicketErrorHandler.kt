/*
 * Turns a failed ticket request into a QueueError on batchDispatcher: QueueSuspendedError keeps
 * its type and message, and any other error becomes CannotProceedError.
 */
package app.queue.detail

import app.logic.QueueLogic

class GetTicketErrorHandler(private val viewModel: QueueDetailViewModelImpl) {
    suspend fun handle(error: Throwable) {
        when (error) {
            is QueueLogic.QueueSuspendedError -> {
                viewModel.batchDispatcher.emit(QueueError.QueueSuspendedError(error.message))
            }
            else -> {
                // Only this branch swaps a null message for fixed text.
                viewModel.batchDispatcher.emit(QueueError.CannotProceedError(error.message ?: "unknown exception when get tick"))
            }
        }
    }
}
