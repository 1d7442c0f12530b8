package com.dalnenia.shkmalls.ui.base.screen

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.utils.WebMessageBridge

class InAppBrowserWithRedirectFactory(
    private val webviewHelper: WebviewHelper,
    private val onComplete: () -> Unit,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val loadingState: MutableState<Boolean>,
    private val fallbackUrl: String,
    private val errorState: MutableState<Boolean>,
    private val redirectViewModel: RedirectWebViewViewModel,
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

            webViewClient = InAppBrowserWithRedirectWebViewClient(
                webviewHelper = webviewHelper,
                onComplete = onComplete,
                deeplinkViewModel = deeplinkViewModel,
                loadingState = loadingState,
                fallbackUrl = fallbackUrl,
                errorState = errorState,
            )
            webChromeClient = InAppBrowserWithRedirectWebChromeClient()

            // Messages posted by the page through this bridge are forwarded as redirect input
            addJavascriptInterface(
                WebMessageBridge(RedirectWebViewAction(redirectViewModel)),
                "ReactNativeWebView"
            )
        }
    }
}
