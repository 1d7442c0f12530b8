package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

/**
 * Emits an error to [QueueDetailError] flow when T&C link fetch fail.
 */
internal suspend fun QueueDetailViewModelImpl.emitTncLinkError(
    error: Throwable,
) {
    // The fallback is used only when message is null; an empty message is kept.
    errorFlow.emit(
        QueueDetailViewModel.QueueDetailError.Error(
            message = error.message ?: "unknown exception when fetch T&C link"
        )
    )
}
