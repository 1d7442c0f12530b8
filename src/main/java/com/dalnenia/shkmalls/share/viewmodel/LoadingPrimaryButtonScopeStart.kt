package com.dalnenia.shkmalls.share.viewmodel

import com.dalnenia.shkmalls.share.ButtonLoading

internal suspend fun <T, R, REQ> BaseKMMViewModel<T, R, REQ>.startLoadingPrimaryButton() {
    // Runs before the request's block starts; paired with stopLoadingPrimaryButton.
    primaryButtonFlow.emit(ButtonLoading.Primary(true)) // primary button loading of the screen
}
