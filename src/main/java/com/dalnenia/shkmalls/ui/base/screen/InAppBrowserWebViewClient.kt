/*
 * Decides how the in-app browser WebView handles navigations and which page title it shows. When a
 * page finishes loading, its title goes into the shared titleState. Each navigation request is
 * classified by WebViewHelper.resolveWebViewAction. Some cases are handled here, and the external
 * browser and PDF cases are handed back to the hosting screen through the webViewAction state.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper

class InAppBrowserWebViewClient(
    private val webviewHelper: WebviewHelper,
    private val onClose: () -> Unit,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val webViewAction: MutableState<WebViewHelper.WebViewAction?>,
    private val title: String,
    private val titleState: MutableState<String>
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.title?.takeIf {
            title.isEmpty()
        }?.takeIf {
            !it.startsWith("http://")
        }?.takeIf {
            !it.startsWith("https://")
        }?.let {
            titleState.value = it
        }
    }

    /**
     * Returning true stops the WebView from loading the requested URL, and returning false lets it
     * load normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (val action = WebViewHelper.resolveWebViewAction(request)) {
            is WebViewHelper.WebViewAction.ContinuousInAppBrowser -> {
                val (shouldOverride, redirectUrl) = webviewHelper.resolveErrorRedirect(action.url)
                // When an error redirect applies, the replacement URL is loaded instead and true
                // suppresses the original request.
                if (shouldOverride) {
                    view?.loadUrl(redirectUrl)
                    return true
                }
                false
            }

            is WebViewHelper.WebViewAction.HandleDeepLink -> {
                // The screen is closed before the deep link is handed on, and the request is
                // swallowed even when no DeeplinkViewModel exists.
                onClose()
                deeplinkViewModel?.createInput(
                    DeeplinkViewModel.DeeplinkInput.HandleDeeplink(action.deeplink)
                )
                true
            }

            is WebViewHelper.WebViewAction.OpenExternalBrowser -> {
                // Setting this state wakes the screen's LaunchedEffect, which opens the URL and
                // then resets the state to null.
                webViewAction.value = action
                true
            }

            is WebViewHelper.WebViewAction.OpenPdfView -> {
                webViewAction.value = action
                true
            }
        }
    }
}
