/*
 * WebViewClient that lets a supplied handler decide whether the WebView skips loading a URL.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient(
    private val urlOverrideHandler: (WebResourceRequest) -> Boolean
) : WebViewClient() {
    /**
     * A null request returns false, so the WebView loads it normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.let {
            return@let urlOverrideHandler(it)
        } ?: false
    }
}
