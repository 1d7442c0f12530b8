/*
 * Unregisters a global layout listener from the view's tree observer when the Compose disposable
 * effect that returned it is disposed.
 */
package com.dalnenia.shkmalls.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class ImeVisibleListenerDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
