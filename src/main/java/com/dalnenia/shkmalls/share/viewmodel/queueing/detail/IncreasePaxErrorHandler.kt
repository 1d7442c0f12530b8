/*
 * Writes a failure as a debug line through the view model's error mapper, tagged with the screen
 * name; nothing reaches the collector and the error is not rethrown.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import com.dalnenia.shkmalls.share.repository.toApiException
import kotlinx.coroutines.flow.FlowCollector
import network.NetworkError

class IncreasePaxErrorHandler(
    private val viewModel: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable
    ) {
        // Network errors are first converted to an API exception, and its message, or a fallback
        // text, follows the log prefix.
        if (error is NetworkError) {
            viewModel
                .errorMapper
                .debug(
                    className = viewModel.screenName,
                    message = "${"----- log = " + (error.toApiException(null).message
                        ?: "unexpected Apiexception")}"
                )
        } else {
            // Any other error logs its own message, or a fixed fallback text when that message is
            // null.
            viewModel
                .errorMapper
                .debug(
                    className = viewModel.screenName,
                    message = "----- log = " + (error.message
                        ?: "unknown exception when increase pax")
                )
        }
    }
}
