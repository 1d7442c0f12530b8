/*
 * Acts as one callable type for several screen callbacks, each reading a shared State, with the
 * kind choosing the behaviour. Kinds 0 and 1 set both scale axes of a graphics layer from the
 * numeric state value. Kind 2 fills a WebView with text that getTncUrl derives from the state.
 * Every other kind adds the queue records held in the state to a lazy list.
 */
package com.dalnenia.shkmalls.ui.screen.affluent

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.getTncUrl
import com.dalnenia.shkmalls.ui.screen.queue.getQueueRecords
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordItemContent
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordItemsContentType
import com.dalnenia.shkmalls.ui.screen.queue.MyQueueRecordItemsKey
import lambdas.IndexedItemKey

class AffluentScreenLambda(val state: State<*>, val kind: Int) : (Any?) -> Unit {

    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as GraphicsLayerScope
                // The same value drives both axes, so the layer scales evenly. A value of 0.5
                // halves both the width and the height.
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
            }
            1 -> {
                val scope = arg as GraphicsLayerScope
                scope.scaleX = (state.value as Number).toFloat()
                scope.scaleY = (state.value as Number).toFloat()
            }
            2 -> {
                val view = arg as WebView
                val content = getTncUrl(state)
                // When the helper returns null, nothing is loaded and the view keeps whatever it
                // showed before.
                if (content != null) {
                    // The content is either a secure URL or raw HTML markup
                    if (content.startsWith("https://")) {
                        view.loadUrl(content)
                    } else {
                        // Any other text is loaded as HTML markup rather than fetched, including
                        // an http URL or a fragment such as <p>Hi</p>.
                        view.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf8", null)
                    }
                }
            }
            else -> {
                val scope = arg as LazyListScope
                val list = getQueueRecords(state)
                val key = IndexedItemKey(22)
                // The list is read once above, so the item count, the key builder, the content
                // type builder and the item content all use the same snapshot and their indices
                // line up.
                scope.items(
                    list.size,
                    MyQueueRecordItemsKey(key, list),
                    MyQueueRecordItemsContentType(list),
                    composableLambdaInstance(-1091073711, true, MyQueueRecordItemContent(list))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
