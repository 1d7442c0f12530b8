/*
 * Configures an untyped argument according to the kind given at construction: kind 2 sets a
 * keyframes duration of 1000 ms, and any kind above 2 sets up a WebView.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.graphics.Color
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.sp

class ScreenCallbackLambda(private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            p1 as ActivityResult
        } else if (kind == 1) {
            p1 as ActivityResult
        } else if(kind == 2) {
            // If the argument is not of the type the kind expects, the cast throws
            // ClassCastException.
            val keyframes = p1 as KeyframesSpec.KeyframesSpecConfig<*>
            keyframes.durationMillis = 1000
        } else {
            val webView = p1 as WebView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // 14.sp.value is 14f, so the default font size becomes 14.
            webView.settings.defaultFontSize = 14.sp.value.toInt()
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
