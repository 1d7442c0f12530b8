/*
 * Suspending wrapper that calls the given callback once, immediately.
 */
package com.dalnenia.shkmalls.ui.screen.payment

internal suspend fun paymentInAppBrowserOnComplete(onComplete: () -> Unit) {
    onComplete()
}
