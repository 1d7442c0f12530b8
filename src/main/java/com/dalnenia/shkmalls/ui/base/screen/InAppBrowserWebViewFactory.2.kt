/*
 * Builds a full-size WebView for an in-app browser page, with JavaScript and DOM storage enabled
 * and pages fitted to the screen width. Loading, error and completion handling are left to the
 * attached client, which gets all seven constructor values unchanged.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel

class InAppBrowserWebViewFactory(
    private val isRedirectEnabled: Boolean,
    private val url: String,
    private val onComplete: () -> Unit,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val loadingState: MutableState<Boolean>,
    private val fallbackUrl: String,
    private val errorState: MutableState<Boolean>,
) : (Context) -> WebView {
    /**
     * Each call creates a new WebView. State shared with the caller lives only in the MutableState
     * holders passed in.
     */
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Overview mode together with a wide viewport zooms out pages that have no viewport
            // tag, so they fit the screen width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            webViewClient = InAppBrowserWebViewClient(
                isRedirectEnabled = isRedirectEnabled,
                url = url,
                onComplete = onComplete,
                deeplinkViewModel = deeplinkViewModel,
                loadingState = loadingState,
                fallbackUrl = fallbackUrl,
                errorState = errorState
            )
            webChromeClient = InAppBrowserWebChromeClient()
        }
    }
}
