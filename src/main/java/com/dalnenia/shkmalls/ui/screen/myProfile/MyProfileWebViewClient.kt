/*
 * Decides, for each navigation the profile WebView attempts, whether the WebView loads it or the
 * app takes it over, and turns main-frame load failures into an error state. Deep links go to the
 * deeplink view model, throttled by the shared lastClickTime timestamp, and PDF actions go to
 * onWebViewAction. URLs starting with baseUrl load in place, and anything else opens in the in-app
 * browser. A main-frame failure writes errorState through onWebError and ends loading both in the
 * callback and in the view model.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.WebViewHelper.WebViewAction
import java.util.concurrent.atomic.AtomicLong

class MyProfileWebViewClient(
    private val clickIntervalMillis : Int,
    private val lastClickTime : AtomicLong,
    private val deeplinkViewModel : DeeplinkViewModel,
    private val onWebViewAction: (WebViewAction) -> Unit,
    private val baseUrl : String,
    private val onOpenInAppBrowser : (String) -> Unit,
    private val onLoading : (loaded : Boolean) -> Unit,
    private val impl : MyProfileWebViewModelImpl,
    private val errorState: MutableState<Error?>,
) : WebViewClient(){

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Check for custom URL scheme or specific link
        val action = WebViewHelper.resolveWebViewAction(request)
        when (action) {
            is WebViewAction.HandleDeepLink -> {
                val currentTimeMillis = System.currentTimeMillis()
                // getAndSet stores the new time even when the tap is rejected, so rapid taps keep
                // pushing the window forward; with an interval of 500 and a last time of 1000, a
                // tap at 1300 gives 800 < 1000 and is skipped, but the last time becomes 1300.
                // deeplinkViewModel must be a DeeplinkViewModelImpl, or the cast throws.
                if (currentTimeMillis - clickIntervalMillis >= lastClickTime.getAndSet(currentTimeMillis)) {
                    (deeplinkViewModel as DeeplinkViewModelImpl).createInput(
                        DeeplinkViewModel.DeeplinkInput.HandleDeeplink(action.deeplink)
                    )
                }
                // True even when throttled, so the WebView itself never navigates to a deep link
                // URL.
                return true
            }

            is WebViewAction.OpenPdfView -> {
                onWebViewAction(action)
                return true
            }

            else -> {
                // A plain string prefix test, so only URLs whose text begins exactly with baseUrl,
                // scheme included, stay in this WebView.
                return if (request?.url?.toString()?.startsWith(baseUrl) == true) {
                    false // Load in WebView
                } else {
                    onOpenInAppBrowser(
                        InAppBrowserDestination.getDestination(
                            title = EncodedString(""),
                            isDisableNavigate = false,
                            url = EncodedString(request?.url.toString()),
                        )
                    )
                    // True cancels the WebView navigation because the in-app browser now owns the
                    // URL.
                    true
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A failed image or script leaves the page usable; only a main frame failure shows the error.
        if (request?.isForMainFrame != true) return
        onWebError(
            impl = impl,
            errorState = errorState,
            msg = "",
            uiErrorCode = "FWEB1001"
        )
        // Ends loading on both sides: the callback gets loaded = true and the view model gets
        // Loading(false).
        onLoading(true)
        impl.createInput(UserWebBridgeViewModel.UserWebBridgeInput.Loading(false))
    }

}
