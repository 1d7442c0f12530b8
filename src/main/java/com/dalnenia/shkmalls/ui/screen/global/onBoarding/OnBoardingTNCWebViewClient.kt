/*
 * Handles page loads and link taps for the terms WebView. Shortly after a page finishes loading,
 * it installs a scroll listener that marks the shared state true once the view is within 20px of
 * the scaled content's end. Tapped URLs containing "://" open through ACTION_VIEW, mailto links
 * open through ACTION_SENDTO, and all other URLs load in the WebView.
 */
package com.dalnenia.shkmalls.ui.screen.global.onBoarding

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import kotlin.math.ceil

internal class OnBoardingTNCWebViewClient(
    private val activity: Activity,
    private val webView: WebView,
    private val scrollToBottom: MutableState<Boolean>
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        Handler().postDelayed({
            // Here the height is rounded up, not down. For example, contentHeight 1000 at scale
            // 1.5 gives 1500, so with measuredHeight 800 the view counts as at the bottom once
            // scrollY reaches 680.
            webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val height = ceil(webView.contentHeight * webView.scale).toInt()
                val isAtBottom = scrollY + webView.measuredHeight + 20 >= height
                scrollToBottom.value = isAtBottom
            }
        }, 250)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the string "null", which matches neither branch, so the WebView
        // loads it itself.
        val requestUrl = request?.url.toString()
        return if (requestUrl.contains("://")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
            } catch (_: ActivityNotFoundException) {
            }
            // Returning true stops the WebView from loading the URL, even when no app could open
            // it.
            true
        } else if (requestUrl.contains("mailto")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(requestUrl)))
            } catch (_: ActivityNotFoundException) {
            }
            true
        } else {
            false
        }
    }
}
