package com.dalnenia.shkmalls.share.viewmodel

import com.dalnenia.shkmalls.share.ButtonLoading

internal suspend fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.stopLoadingPrimaryButton() {
    // Runs on success, error and cancellation of each request.
    primaryButtonFlow.emit(ButtonLoading.Primary(false)) // primary button loading of the screen
}
