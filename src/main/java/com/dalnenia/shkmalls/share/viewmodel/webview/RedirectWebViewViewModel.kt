/*
 * Declares a web view screen contract with two inputs, redirecting to an InAppBrowserRedirect or
 * closing, plus an untyped redirectTo state.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class RedirectWebViewViewModel: BaseKMMViewModel() {

    interface WebViewInput: Event {
        data class Redirect(val redirect: InAppBrowserRedirect): WebViewInput
        /**
         * Because of the default, Close() and Close(false) are equal.
         */
        data class Close(val isFromEarnBanner: Boolean = false): WebViewInput

    }

    abstract val redirectTo: StateFlow<*>

}
