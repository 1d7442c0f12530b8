/*
 * Receives messages posted by the page and acts on their eventName. A getPoints message runs the
 * prepared script on the main thread. Any non-null message ends the loading state, and a null
 * message is ignored.
 */
package com.dalnenia.shkmalls.ui.screen.global.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.compose.type_safe_args.annotation.a
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebViewMessageHandler(
    private val webView: WebView,
    private val script: String?,
    private val loadingState: MutableState<Boolean>?
): (String?) -> Unit {
    override fun invoke(json: String?) {
        json?.let {
            val obj = a.fromJson(it, JsonObject::class.java)
            val eventName: String = obj?.get("eventName")?.asString ?: ""
            when(eventName == "getPoints") {
                true -> {
                    // JavaScript interface calls arrive off the UI thread, while
                    // evaluateJavascript must run on it.
                    GlobalScope.launch(Dispatchers.Main) {
                        script?.let {
                            webView.evaluateJavascript(
                                it,
                                {}
                            )
                        }
                    }
                    // This is set right away, without waiting for the script to run.
                    loadingState?.value = false
                }
                false -> loadingState?.value = false
            }

        }
    }
}
