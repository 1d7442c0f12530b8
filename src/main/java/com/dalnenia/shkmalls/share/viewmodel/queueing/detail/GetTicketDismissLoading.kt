/*
 * Ignores the collector and the error it is handed, and only emits LoadingDismiss into the view
 * model's loading flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

class GetTicketDismissLoading(
    private val viewModel: QueueDetailViewModelImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        error: Throwable
    ) {
        viewModel
            ._uiLoading
            .emit(QueueDetailViewModel.QueueDetailLoading.LoadingDismiss)
    }
}
