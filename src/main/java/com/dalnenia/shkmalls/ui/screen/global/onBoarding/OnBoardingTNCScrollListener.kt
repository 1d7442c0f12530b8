package com.dalnenia.shkmalls.ui.screen.global.onBoarding

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.math.floor

/**
 * Active only until the page finishes loading, when the client swaps in its own listener.
 */
internal class OnBoardingTNCScrollListener(
    private val webView: WebView,
    private val scrollToBottom: MutableState<Boolean>
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Height is in screen pixels. For example, contentHeight 1001 × scale 2.625 = 2627.625,
        // which floors to 2627.
        val height = floor((webView.contentHeight * webView.scale)).toInt()
        // The terms count as read once the view is scrolled to within 20px of the content's end.
        val isAtBottom = scrollY + webView.measuredHeight + 20 >= height
        scrollToBottom.value = isAtBottom
    }
}
