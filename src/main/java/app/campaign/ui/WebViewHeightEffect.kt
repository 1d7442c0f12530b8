/*
 * Keeps a web view's height in step with a height held in Compose snapshot state. collectHeight
 * turns the state read into a flow, and the nested collector applies each new value as layout
 * params.
 */
package app.campaign.ui

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import app.compose.RedeemActions

object WebViewHeightEffect {
    // Applies each emitted height to the web view, keeping its width at MATCH_PARENT
    class WebViewHeightEffect(private val webView: MutableState<WebView?>) : FlowCollector<Int> {
        override suspend fun emit(it: Int) {
            val webView = this.webView.value
            if (webView != null) {
                // -1 is MATCH_PARENT, so the width fills the parent and the height becomes the
                // emitted value. When no view is set yet, the value is dropped.
                webView.layoutParams = ViewGroup.LayoutParams(-1, it)
            }
        }
    }

    suspend fun collectHeight(heightCallback: MutableIntState, webView: MutableState<WebView?>) {
        snapshotFlow(RedeemActions(3, heightCallback))
            .collect(WebViewHeightEffect(webView))
    }
}
