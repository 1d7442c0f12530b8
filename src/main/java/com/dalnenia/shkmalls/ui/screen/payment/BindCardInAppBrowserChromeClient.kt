package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.NavController
import kotlinx.serialization.json.Json
import model.CardType

class BindCardInAppBrowserChromeClient(
    private val json: Json,
    private val navController: NavController,
    private val cardType: CardType?,
) : WebChromeClient() {
    // The page reports the bind result as JSON through alert()
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        try {
            // A null message becomes an empty string, which fails to decode and goes to the catch.
            val data = json.decodeFromString<BindCardResult>(message ?: "")
            view?.post { handleBindCardResult(navController, data, cardType, result) }
        } catch (e: Exception) {
            // Cancelling releases the page's blocked alert() call when the message isn't a bind
            // result.
            result?.cancel()
        }
        // True in every case, so no default alert dialog ever shows.
        return true
    }
}
