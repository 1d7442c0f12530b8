/*
 * Runs the given script in the WebView through evaluateJavascript, passing the result to a
 * JavascriptResultCallback.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebView
import com.dalnenia.shkmalls.ui.screen.selreRo.JavascriptResultCallback

internal fun evaluateInWebView(webView: WebView, script: String) {
    webView.evaluateJavascript(
        script,
        JavascriptResultCallback(2)
    )
}
