/*
 * Holds three WebView callbacks. RedirectResultUpdate acts on the current redirect result: it
 * emits a link, reloads the view, or does nothing. WebViewContentLoader loads fixed content.
 * RedirectWebViewAction turns a bridge message into a RoyalBinding redirect input.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.webkit.WebView
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirectResult
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModelImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RedirectResultUpdate(
    private val redirectResultState: State<InAppBrowserRedirectResult?>,
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // The state is read once per call, so only the result current at that moment is handled.
        when (val result = redirectResultState.value) {
            is InAppBrowserRedirectResult.ToGoRoyal -> {
                // The emit suspends, so it runs in a new main-thread scope, and the callback
                // returns before it finishes.
                MainScope().launch { emitToGoRoyalLink(result) }
            }
            is InAppBrowserRedirectResult.Reload -> {
                // Content is either an https URL or raw HTML
                if (result.url.startsWith("https://")) {
                    view.loadUrl(result.url)
                } else {
                    view.loadDataWithBaseURL(null, result.url, "text/html; charset=utf-8", "utf8", null)
                }
            }
            is InAppBrowserRedirectResult.BrandDetail, null -> Unit
        }
    }
}

class WebViewContentLoader(
    private val content: String,
) : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        // Content is either an https URL or raw HTML
        if (content.startsWith("https://")) {
            view.loadUrl(content)
        } else {
            view.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf8", null)
        }
    }
}

class RedirectWebViewAction(
    private val viewModel: RedirectWebViewViewModel,
) : Function1<String?, Unit> {
    /**
     * A null input becomes an empty string. The cast throws if the view model is any other
     * implementation.
     */
    override fun invoke(webviewInput: String?) {
        (viewModel as RedirectWebViewViewModelImpl).createInput(
            RedirectWebViewViewModel.WebViewInput.Redirect(
                InAppBrowserRedirect.RoyalBinding(
                    webviewInput.orEmpty()
                )
            )
        )
    }
}
