/*
 * Writes a failed pax increase to stateStore as a debug line tagged with viewModelName; the error
 * is not rethrown and no UI state changes.
 */
package app.queue.detail

import app.network.ApiException
import app.repository.toApiException

class IncreasePaxErrorHandler(private val viewModel: QueueDetailViewModelImpl) {
    fun handle(error: Throwable) {
        viewModel.stateStore.let { logger ->
            when (error) {
                is ApiException -> {
                    // An ApiException goes through toApiException(null) before its message is
                    // read, and a null message falls back to fixed text, as in the other branch.
                    val apiException = error.toApiException(null)
                    logger.logDebug(viewModel.viewModelName, "----- log = ${apiException.message ?: "unexpected Apiexception"}")
                }
                else -> {
                    logger.logDebug(viewModel.viewModelName, "----- log = ${error.message ?: "unknown exception when increase pax"}")
                }
            }
        }
    }
}
