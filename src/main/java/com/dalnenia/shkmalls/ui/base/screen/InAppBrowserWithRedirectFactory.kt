/*
 * Builds a full-size WebView for a browser page whose scripts can send messages back to the app.
 * The attached client gets the helper, close callback, deeplink handler, shared action state and
 * title values. The JavaScript bridge named ReactNativeWebView wraps a RedirectWebViewAction, so a
 * string the page sends becomes redirect input on the redirect view model. That view model goes
 * only to the bridge, not to the client.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import com.dalnenia.shkmalls.utils.WebViewHelper

class InAppBrowserWithRedirectFactory(
    private val webviewHelper: WebviewHelper,
    private val onClose: () -> Unit,
    private val deeplinkViewModel: DeeplinkViewModel?,
    private val webViewAction: MutableState<WebViewHelper.WebViewAction?>,
    private val title: String,
    private val titleState: MutableState<String>,
    private val redirectWebViewViewModel: RedirectWebViewViewModel,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            webViewClient = InAppBrowserWebViewClient(
                webviewHelper = webviewHelper,
                onClose = onClose,
                deeplinkViewModel = deeplinkViewModel,
                webViewAction = webViewAction,
                title = this@InAppBrowserWithRedirectFactory.title,
                titleState = titleState,
            )
            webChromeClient = InAppBrowserWebChromeClient()

            // Messages posted by the page through this bridge are forwarded as redirect input
            addJavascriptInterface(
                WebJavaScriptInterface(RedirectWebViewAction(redirectWebViewViewModel)),
                "ReactNativeWebView"
            )
        }
    }
}
