/*
 * Writes lifecycle events into a shared MutableState. Kind 0, kind 1 and every kind outside 0 to 2
 * store true on ON_RESUME and false on any other event. Kind 2 treats the state as holding a
 * WebView, stopping its loading on ON_STOP and destroying and clearing it on ON_DESTROY.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnenia.shkmalls.ui.screen.payment.getWebView
import com.dalnenia.shkmalls.ui.screen.payment.setWebView

class LifecycleStateObserver(
    val state: MutableState<Any?>,
    val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // The value is replaced on each event, so an ON_PAUSE that follows ON_RESUME turns it
            // back to false.
            0 -> state.value = event == Lifecycle.Event.ON_RESUME
            1 -> state.value = event == Lifecycle.Event.ON_RESUME
            2 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    getWebView(state)?.stopLoading()
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    getWebView(state)?.destroy()
                    setWebView(state, null)
                }
            }
            else -> state.value = event == Lifecycle.Event.ON_RESUME
        }
    }
}
