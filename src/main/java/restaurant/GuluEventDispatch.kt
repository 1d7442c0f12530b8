/*
 * Forwards each view-model event to a WebView: the name and body are wrapped under a gulu key,
 * serialized with the shared Gson, and injected as a script that dispatches a window message
 * event, launched on the given scope.
 */
package restaurant

import android.webkit.WebView
import app.json.GsonHolder
import app.webview.foodgulu.FoodGuluWebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun GuluEventDispatch(
    viewModel: FoodGuluWebViewModel,
    webView: WebView,
    scope: CoroutineScope
) {
    viewModel.eventFlow.collectLatest { event ->
        val eventName = event.eventName
        // A body that is not a map is sent as an empty object.
        val bodyMap = (event.body as? Map<String, Any?>).orEmpty()

        val messageMap = mapOf(
            "gulu" to mapOf(
                "eventName" to eventName,
                "body" to bodyMap
            )
        )
        val jsonString = GsonHolder.gson.toJson(messageMap)
        println("---> gulu tellToWeb ${jsonString}")
        val script = """var event = new MessageEvent('message', { data: $jsonString }); window.dispatchEvent(event);""".trimIndent()
        scope.launch {
            tellToWebCoroutine(webView, script)
        }
    }
}
