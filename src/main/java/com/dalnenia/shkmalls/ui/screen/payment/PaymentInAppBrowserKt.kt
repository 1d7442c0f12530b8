/*
 * Shows a payment web page in a Scaffold that stays clear of the system bars and is clipped to its
 * own bounds. A single remembered state holding an optional WebView is passed to both the top bar
 * and the body, so the two read and write the same value across recompositions. The body also
 * receives the Json instance injected from Koin, the current lifecycle, the payment type and the
 * URL.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import kotlinx.serialization.json.Json
import org.koin.compose.koinInject
import card.CardType2

@Composable
fun PaymentInAppBrowser(
    urlLink: String,
    title: String?,
    paymentType: CardType2?,
    onBack: (() -> Unit)? = null,
    navController: NavController,
) {
    // Remembered so the same state object survives recomposition; it starts as null.
    val extractedToken = remember { mutableStateOf<WebView?>(null) }
    // Resolved from the Koin container while composing, so the screen needs a Json definition
    // registered there.
    val json = koinInject<Json>()

    // Taken from the composition's current lifecycle owner and passed on to the body.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // A caller's onBack runs when the user presses back; without one, back leaves the screen as usual.
    BackHandler(enabled = onBack != null) {
        onBack?.invoke()
    }

    // A null title is shown as an empty string in the top bar.
    Scaffold(
        modifier = Modifier.systemBarsPadding().clipToBounds(),
        topBar =
            {
                PaymentInAppBrowserTopBar(
                    title ?: "",
                    navController,
                    extractedToken,
                )
            },
        content =
            { padding ->
                PaymentInAppBrowserBody(
                    padding,
                    json,
                    navController,
                    paymentType,
                    urlLink,
                    lifecycle,
                    extractedToken,
                )
            },
    )
}
