/*
 * Lets page JavaScript call postMessage; each message, possibly null, goes to the callback and is
 * then printed.
 */
package com.dalnenia.shkmalls.utils

import android.webkit.JavascriptInterface

class WebJavaScriptInterface(val onPostMessageReceive: (String?) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        onPostMessageReceive(message)
        println(("WebJavaScriptInterface postMessage $message"))
    }
}
