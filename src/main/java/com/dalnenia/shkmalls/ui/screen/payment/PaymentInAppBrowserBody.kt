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
import com.dalnenia.shkmalls.fragment.main.MultiCaseLambda
import com.dalnenia.shkmalls.ui.screen.LifecycleDisposableEffect
import com.dalnenia.shkmalls.ui.screen.brand.WebContentLoader
import enums.CardType2
import kotlinx.serialization.json.Json

@Composable
private fun PaymentInAppBrowserBody(
    paddings: PaddingValues,
    json: Json,
    navController: NavController,
    paymentType: CardType2?,
    url: String,
    lifecycle: Lifecycle,
    webViewState: MutableState<WebView>
) {
    // Padding comes before background, so the white fill covers only the area inside the paddings.
    val modifier = Modifier
        .padding(paddings)
        .background(Color.White)

    AndroidView(
        factory = remember(json, navController, paymentType) {
            MultiCaseLambda(webViewState, json, navController, paymentType, 9)
        },
        modifier = modifier,
        update = remember(url) { WebContentLoader(url, 5) },
    )
    // A new lifecycle disposes the previous effect before registering again.
    DisposableEffect(lifecycle, effect = remember(lifecycle) { LifecycleDisposableEffect(lifecycle, webViewState, 2) })
}
