/*
 * Turns a thrown error into one error event on the view model's error flow, and emits nothing to
 * the collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import com.dalnenia.shkmalls.share.logic.QueueDetailLogic
import kotlinx.coroutines.flow.FlowCollector

class GetTicketErrorHandler(
    private val viewModel: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        error: Throwable
    ) {
        // The type check lets the suspension reason be read and passed through unchanged.
        if (error is QueueDetailLogic.QueueSuspendedError) {
            viewModel
                .errorFlow
                .emit(
                    QueueDetailViewModel.QueueDetailError.QueueSuspendedError(
                        error.reason
                    )
                )
        } else {
            // Every other error type becomes a cannot-proceed error with its message, or a fixed
            // fallback text when the message is null.
            viewModel
                .errorFlow
                .emit(
                    QueueDetailViewModel.QueueDetailError.CannotProceedError(
                        message = error.message ?: "unknown exception when get tick"
                    )
                )
        }
    }
}
