/*
 * Forwards each link navigation in the brand description WebView to the onOverrideUrl callback.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BrandDetailWebViewClient(
    private val onOverrideUrl: (WebResourceRequest) -> Boolean
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request returns false, so the WebView loads the URL itself.
        return request?.let {
            onOverrideUrl.invoke(it)
        } ?: false
    }
}
