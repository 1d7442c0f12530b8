/*
 * Shows a full-screen WebView on url that talks to the page in both directions. Messages from the
 * page reach WebViewMessageHandler, which answers getPoints by dispatching data as a NativeEvent.
 * Navigation runs through BridgeWebViewClient, which can close the screen for deep links. Both
 * helpers share isLoading and isError: either one can end loading, and a main-frame failure shows
 * a close icon.
 */
package com.dalnenia.shkmalls.ui.screen.global.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import java.util.concurrent.atomic.AtomicLong
import org.koin.compose.koinInject
import app.theme.Dimens

@Composable
fun CustomWebViewBridgeScreen(url: String, data: String?, onClose: () -> Unit) {
    val activity = LocalContext.current.findHomeActivity()
    // This is null when no home activity is found; deep links then still close the screen but send
    // no deep link input.
    val viewModel = activity?.deeplinkViewModel
    val helper = koinInject<WebviewHelper>()
    // Starts at 0, so the first deep link always passes the 1000 ms check.
    val lastClick = AtomicLong(0)
    val isLoading = remember { mutableStateOf(true) }
    val map = mapOf(
        "eventName" to "getPoints",
        "data" to data
    )
    val json: String? = a.toJson(map)
    // Built from url only, so redirects after opening do not change the origin the script expects.
    val pageOrigin = pageOriginOf(url)
    // Script that hands the points payload to the page as a NativeEvent,
    // as long as the page is still on the origin of the url that was opened
    val js = json?.let {
        """if (window.location.origin === ${a.toJson(pageOrigin)}) { var event = new CustomEvent('NativeEvent', {detail:$it}); window.dispatchEvent(event); }""".trimIndent()
    }
    val isError = remember { mutableStateOf(false) }

    Box(Modifier.fillMaxSize().systemBarsPadding(), Alignment.TopStart) {
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { isLoading.value },
            {}
        ) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // JavaScript is needed both for the injected script and for page calls
                        // into ReactNativeWebView. DOM storage gives the page localStorage and
                        // sessionStorage.
                        this.settings.javaScriptEnabled = true
                        this.settings.domStorageEnabled = true
                        // The callbacks write into the same isLoading and isError states this
                        // composable reads, which is how WebView events reach the UI.
                        webViewClient = BridgeWebViewClient(
                            isError = isError,
                            helper = helper,
                            clickTimeoutMillis = 1000,
                            lastClickTime = lastClick,
                            onClose = onClose,
                            viewModel = viewModel,
                            loadingState = isLoading
                        )
                        webChromeClient = BridgeWebChromeClient()
                        // Created inside factory, so the handler keeps the js built when the
                        // WebView was first made.
                        val handler = WebViewMessageHandler(
                            webView = this,
                            script = js,
                            loadingState = isLoading
                        )
                        // Page scripts reach the handler through a global object with this name.
                        this.addJavascriptInterface(
                            WebJavaScriptInterface(handler),
                            "ReactNativeWebView"
                        )
                    }
                },
                update = { webView -> webView.loadUrl(url) }
            )
        }
        // Shown only after a main-frame failure, so the user has a way out of a broken page.
        if (isError.value) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.padding, top = Dimens.topPadding, end = Dimens.padding, bottom = Dimens.padding)
                    .wrapContentSize(Alignment.TopEnd)
                    .clickable { onClose() },
                painter = painterResource(id = R.drawable.system_icon_close),
                contentDescription = "close_button"
            )
        }
    }
}

/**
 * Builds the origin string a browser reports for url: lowercased scheme and host, with the port
 * included only when it is not the scheme's default.
 */
private fun pageOriginOf(url: String): String {
    val uri = Uri.parse(url)
    val scheme = uri.scheme?.lowercase() ?: ""
    val host = uri.host?.lowercase() ?: ""
    val port = uri.port
    val isDefaultPort = port == -1 ||
        (scheme == "https" && port == 443) ||
        (scheme == "http" && port == 80)
    return if (isDefaultPort) "$scheme://$host" else "$scheme://$host:$port"
}
