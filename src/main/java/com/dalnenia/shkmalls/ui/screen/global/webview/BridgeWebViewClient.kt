/*
 * Reports WebView events back to the screen through two MutableState flags. Finished pages clear
 * loadingState, and main-frame failures set isError. Each navigation is classified by
 * WebViewHelper: error-redirect URLs reload inside the WebView, and deep links close the screen
 * and go to DeeplinkViewModel, debounced through the shared lastClickTime.
 */
package com.dalnenia.shkmalls.ui.screen.global.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper
import java.util.concurrent.atomic.AtomicLong

class BridgeWebViewClient(
    private val isError: MutableState<Boolean>,
    private val helper: WebviewHelper,
    private val clickTimeoutMillis: Int,
    private val lastClickTime: AtomicLong,
    private val onClose: () -> Unit,
    private val viewModel: DeeplinkViewModel?,
    private val loadingState: MutableState<Boolean>
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Loading is cleared whenever a page finishes and is never set back to true here.
        loadingState.value = false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Only main-frame failures raise the error, so a failed image or script inside the page
        // leaves isError unchanged.
        if(request?.isForMainFrame == true) {
            isError.value = true
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if(request?.isForMainFrame == true) {
            isError.value = true
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return WebViewHelper.resolveWebViewAction(request).let {
            when(it) {
                is WebViewHelper.WebViewAction.ContinuousInAppBrowser -> {
                    val result = helper.resolveErrorRedirect(it.url)
                    // When the first value is true, the WebView loads the second value and
                    // returning true cancels the original request. When it is false, the WebView
                    // loads the request as usual.
                    if (result.first) {
                        view?.loadUrl(result.second)
                        true
                    } else false
                }
                is WebViewHelper.WebViewAction.HandleDeepLink -> {
                    // Deep links arriving within clickTimeoutMillis of the previous one are ignored
                    val now = System.currentTimeMillis()
                    // getAndSet stores now even when the check fails, so repeated taps keep
                    // extending the window. With 1000 ms, a link at 5000 followed by one at 5600
                    // gives 4600 >= 5000, which is false, so the second is ignored.
                    val shouldExecute = now - clickTimeoutMillis >= lastClickTime.getAndSet(now)
                    if (shouldExecute) {
                        onClose.invoke()
                        viewModel?.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it.deeplink))
                    }
                    // Returns true even when skipped, so the WebView never tries to load the deep
                    // link itself.
                    true
                }
                else -> false
            }
        }
    }
}
