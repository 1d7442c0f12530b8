/*
 * Shows a payment page in a WebView inside Compose and shares that WebView with the top bar
 * through webViewState. The factory creates and configures the view, and the update step loads the
 * content. The chrome client turns alerts raised by the page into navigation results. A lifecycle
 * observer stops loading on ON_STOP and tears the view down on ON_DESTROY.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleEventObserver
import card.CardType2
import kotlinx.serialization.json.Json

@Composable
internal fun PaymentInAppBrowserBody(
    paddings: PaddingValues,
    json: Json,
    navController: NavController,
    paymentType: CardType2?,
    url: String,
    lifecycle: Lifecycle,
    webViewState: MutableState<WebView?>
) {
    val modifier = Modifier
        .padding(paddings)
        .background(Color.White)

    AndroidView(
        factory = remember(json, navController, paymentType) {
            { context ->
                // The WebView is stored in state before it is configured, so the top bar acts on it.
                WebView(context).also { webView ->
                    webViewState.value = webView
                    webView.alpha = 0.99f
                    // Both -1 values are MATCH_PARENT, so the view fills its padded slot.
                    webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    webView.settings.javaScriptEnabled = true
                    webView.settings.domStorageEnabled = true
                    // A plain WebViewClient keeps redirects and link clicks inside this WebView
                    // instead of handing them to an external browser.
                    webView.webViewClient = WebViewClient()
                    // Page alerts go to this client, which parses them as the payment result.
                    webView.webChromeClient = PaymentWebChromeClient(json, navController, paymentType)
                }
            }
        },
        modifier = modifier,
        update = remember(url) {
            { webView: WebView ->
                if (url.startsWith("https://")) webView.loadUrl(url)
                else webView.loadDataWithBaseURL(
                    null,
                    "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head><body>" +
                        url + "</body></html>",
                    "text/html; charset=utf-8", "utf8", null
                )
            }
        },
    )
    // Keyed on lifecycle, so a new lifecycle gets a fresh observer and the old one is removed on
    // dispose.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) webViewState.value?.stopLoading()
            if (event == Lifecycle.Event.ON_DESTROY) {
                webViewState.value?.destroy()
                // Clearing the state after destroy stops the top bar and later events from using a
                // destroyed WebView.
                webViewState.value = null
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
