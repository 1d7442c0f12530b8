package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [QueueDetailViewModel.QueueDetailLoading.LoadingDismiss] to dismiss the UI loading indicator, used when booking detail fetch result is final.
 */
internal suspend fun QueueDetailViewModelImpl.emitLoadingDismissOnBookingDetailResult(
    collector: FlowCollector<Any?>,
) {
    // Emits on the shared _uiLoading flow, not on collector, so collectors of the result see
    // nothing.
    _uiLoading.emit(QueueDetailViewModel.QueueDetailLoading.LoadingDismiss)
}
