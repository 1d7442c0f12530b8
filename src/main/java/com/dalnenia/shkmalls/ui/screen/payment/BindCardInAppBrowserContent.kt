/*
 * Shows the bind-card page in a WebView inside Compose. The view is built by PaymentSheetLambda
 * from the decoder, navigation, card type, URL and shared WebView state. On each update pass,
 * WebContentLoader is applied for the URL. When this content leaves composition,
 * BindCardWebViewDisposer tears down whatever WebView that same MutableState holds.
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
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.screen.brand.WebContentLoader
import kotlinx.serialization.json.Json
import model.CardType

internal class BindCardInAppBrowserContent(
    private val json: Json,
    private val navController: NavController,
    private val cardType: CardType?,
    private val url: String,
    private val webViewState: MutableState<WebView?>
) {

    @Composable
    operator fun invoke(values: PaddingValues) {
        // AndroidView with WebView
        AndroidView(
            modifier = Modifier.padding(values).background(Color.White),
            factory = remember(json, navController, cardType, url) {
                // Remembered on json, navController, cardType and url only, so a new webViewState
                // object alone does not rebuild the factory.
                PaymentSheetLambda(json, navController, cardType, url, webViewState)
            },
            update = remember(url) { WebContentLoader(url = url) }
        )
        // Keyed on Unit, so cleanup runs once, on leaving composition, and not when url changes.
        DisposableEffect(Unit) {
            BindCardWebViewDisposer(webViewState)
        }
    }
}
