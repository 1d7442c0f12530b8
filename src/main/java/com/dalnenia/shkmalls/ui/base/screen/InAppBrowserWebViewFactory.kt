/*
 * A WebViewClient that sends each navigation through WebViewHelper.resolveWebViewAction. In-app
 * loads go ahead or are blocked, depending on the redirect setting. A deep link closes the screen
 * and goes to the deeplink viewmodel. External-browser and PDF actions are written into the shared
 * loadingState for the screen's effect to carry out.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import com.dalnenia.shkmalls.utils.WebViewHelper

class InAppBrowserWebViewFactory(
    val isRedirectEnabled: Boolean,
    val url: String,
    val onComplete: () -> Unit,
    val deeplinkViewModel: DeeplinkViewModel?,
    val loadingState: MutableState<WebViewHelper.WebViewAction?>,
    val fallbackUrl: String,
    val errorState: MutableState<String>
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.title?.let {
            val fallbackUrl = fallbackUrl
            if (fallbackUrl.isNotEmpty()) {
                return@let
            }

            if (it.startsWith("http://") || it.startsWith("https://")) {
                return@let
            }

            if (url?.contains(it) == false) {
                errorState.value = it
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest
    ): Boolean {
        when (val action = WebViewHelper.resolveWebViewAction(request)) {
            is WebViewHelper.WebViewAction.ContinuousInAppBrowser -> return if (isRedirectEnabled) {
                !this.url.equals(
                    action.url
                )
            } else {
                false
            }

            is WebViewHelper.WebViewAction.HandleDeepLink -> {
                // The screen is closed before the deep link is sent; with no viewmodel, only the
                // close happens.
                onComplete()
                (deeplinkViewModel as DeeplinkViewModelImpl?)?.createInput(
                    DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
                        action.deeplink
                    )
                )

                return true
            }

            is WebViewHelper.WebViewAction.OpenExternalBrowser -> {
                // The screen's effect carries out the posted action; returning true keeps the
                // WebView from loading the URL itself.
                loadingState.value = action
                return true
            }

            is WebViewHelper.WebViewAction.OpenPdfView -> {
                loadingState.value = action
                return true
            }

        }
    }
}
