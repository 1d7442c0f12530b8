/*
 * Sends the page a getCurrentLanguage event with a null requestId and the Language value itself,
 * not the short code that the bridge sends.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.webkit.WebView
import com.dalnenia.shkmalls.share.data.Language

internal fun tellCurrentLanguage(webView: WebView, language: Language) {
    val payload = mapOf(
        "requestId" to null,
        "language" to language
    )
    tellToWeb<Any>(webView, "getCurrentLanguage", payload)
}
