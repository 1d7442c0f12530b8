/*
 * Flow error callback that only writes a debug log line tagged with the view model's name; it
 * emits nothing to the collector and does not rethrow.
 */
package app.queue.detail

import app.network.ApiException
import app.repository.toApiException
import kotlinx.coroutines.flow.FlowCollector

class FetchBookingDetailErrorHandler(
    private val viewModel: QueueDetailViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        exception: Throwable
    ) {
        with(viewModel) {
            getStateStore().apply {
                // An ApiException is first passed through toApiException and that result's message
                // is logged; any other throwable logs its own message, and each branch falls back
                // to fixed text when the message is null.
                when (exception) {
                    is ApiException -> {
                        val error = exception.toApiException()
                        logDebug(
                            vmName = viewModelName,
                            message = "----- log = ${error.message ?: "unexpected Apiexception"}"
                        )
                    }
                    else -> logDebug(
                        vmName = viewModelName,
                        message = "----- log = ${exception.message ?: "unknown exception when fetch T&C link"}"
                    )
                }
            }
        }
    }
}
