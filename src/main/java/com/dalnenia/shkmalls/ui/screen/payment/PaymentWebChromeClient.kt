/*
 * Reads every JavaScript alert from the payment page as a JSON BindCardResult. On success, it
 * posts a PaymentResultRunnable carrying the alert's result to the view. If parsing fails, it
 * stores (false, paymentType) under IS_PAYMENT_SUCCESSFUL on the current entry and cancels the
 * alert.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.NavController
import card.CardType2
import kotlinx.serialization.json.Json

class PaymentWebChromeClient(
    private val json: Json,
    private val navController: NavController,
    private val paymentType: CardType2?,
) : WebChromeClient() {
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        try {
            val bindCardResult = json.decodeFromString(BindCardResult.serializer(), message ?: "")
            view?.post(PaymentResultRunnable(navController, bindCardResult, paymentType, result, view))
        } catch (e: Exception) {
            navController.currentBackStackEntry?.savedStateHandle?.set("IS_PAYMENT_SUCCESSFUL", Pair(false, paymentType))
            result?.cancel()
        }
        // Returning true marks the alert as handled, so WebView shows no dialog of its own.
        return true
    }
}
