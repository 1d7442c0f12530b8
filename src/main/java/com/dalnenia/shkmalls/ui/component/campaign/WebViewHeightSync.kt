/*
 * Keeps the WebView's layout height equal to the pixel value in heightPxState, resizing it on each
 * change until the calling coroutine is cancelled.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

// 偵測高度轉係度先
suspend fun syncWebViewHeight(
    heightPxState: MutableIntState,
    webView: MutableState<WebView?>,
) {
    // snapshotFlow emits only changed values; a null WebView skips that emission.
    snapshotFlow { heightPxState.intValue }
        .collect { height ->
            webView.value?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }
}
