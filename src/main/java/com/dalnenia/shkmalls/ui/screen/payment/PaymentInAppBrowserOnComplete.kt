package com.dalnenia.shkmalls.ui.screen.payment

/**
 * Nothing here suspends; onComplete runs directly on the caller's coroutine.
 */
private suspend fun paymentInAppBrowserOnComplete(onComplete: () -> Unit) {
    onComplete()
}
