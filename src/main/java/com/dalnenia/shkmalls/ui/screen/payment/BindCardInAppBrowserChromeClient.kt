package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.NavController
import kotlinx.serialization.json.Json
import card.CardType2

class BindCardInAppBrowserChromeClient(
    private val json: Json,
    private val navController: NavController,
    private val cardType: CardType2?,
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

/**
 * Hands the bind result to the screen that opened the browser (IS_ADD_CARD_SUCCESSFUL: success when
 * result is 1, with the card type), leaves the browser, then answers the page's alert.
 */
internal fun handleBindCardResult(navController: NavController, data: BindCardResult, cardType: CardType2?, result: JsResult?) {
    navController.previousBackStackEntry?.savedStateHandle?.set("IS_ADD_CARD_SUCCESSFUL", Pair(data.result == 1, cardType))
    navController.popBackStack()
    result?.confirm()
}
