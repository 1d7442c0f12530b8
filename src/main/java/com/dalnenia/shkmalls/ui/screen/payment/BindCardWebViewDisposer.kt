/*
 * Tears down the shared WebView when its Compose effect ends: it stops loading, detaches the
 * chrome client and destroys the view. If the state is already null, nothing runs.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class BindCardWebViewDisposer(private val webViewState: MutableState<WebView?>) : DisposableEffectResult {
    override fun dispose() {
        webViewState.value?.apply {
            stopLoading()
            webChromeClient = null
            destroy()
            // Cleared last so later readers of the state see null rather than a destroyed view.
            webViewState.value = null
        }
    }
}
