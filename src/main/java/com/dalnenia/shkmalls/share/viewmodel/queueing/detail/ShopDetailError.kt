package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

/**
 * Emits an error to [QueueDetailError] flow when shop detail fetch fails.
 */
internal suspend fun QueueDetailViewModelImpl.emitShopDetailError(
    error: Throwable,
) {
    // Converts the throwable into an output error with a fallback message.
    errorFlow.emit(
        toOutputErrorWithMessage(
            "unknown exception when fetch shop detail",
            error,
        )
    )
}
