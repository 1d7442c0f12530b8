/*
 * Pairs a lifecycle with one observer so that disposing this effect result unregisters that
 * observer.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

private class PaymentInAppBrowserDisposable(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
