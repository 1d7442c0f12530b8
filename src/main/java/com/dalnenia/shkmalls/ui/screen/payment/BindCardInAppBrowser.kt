/*
 * Shows a card-binding web page in a full-screen WebView under a top bar, and hands the page's
 * result to BindCardInAppBrowserChromeClient along with the injected Json, the NavController and
 * status. AndroidView creates the WebView once and stores its reference in remembered state, so
 * the top bar can read the page title and web history from it. The back button steps back through
 * web history before it leaves the screen. The URL is kept in the view's tag, so a recomposition
 * reloads the page only when urlLink has changed.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import kotlinx.serialization.json.Json
import card.CardType2
import org.koin.compose.koinInject

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BindCardInAppBrowserScreen(
    urlLink: String,
    status: CardType2?,
    navController: NavController,
) {
    val json = koinInject<Json>()
    // Stays null until the AndroidView factory runs, which is why the title and back button read
    // it with safe calls.
    val mWebView = remember {
        mutableStateOf<WebView?>(null)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = Color.White,
                contentColor = Color.Black,
                title = {
                    SelectionContainer {
                        // Uses the page title once the WebView exists and reports one, and falls
                        // back to the app name before that.
                        if (mWebView.value?.title != null) {
                            Text(text = mWebView.value!!.title!!)
                        } else {
                            Text(text = stringResource(R.string.app_name))
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (mWebView.value?.canGoBack() == true) {
                            // Back first walks the WebView's own history, and only leaves this
                            // screen with navigateUp when no earlier page remains.
                            mWebView.value?.goBack()
                        } else {
                            navController.navigateUp()
                        }
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_native_back),
                            contentDescription = stringResource(R.string.all_back)
                        )
                    }
                }
            )
        },
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds()
    ) { paddingValue ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValue)
        ) {
            // The factory runs once to build the view, while update runs on later recompositions
            // with that same instance.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.javaScriptEnabled = true
                        // A default WebViewClient keeps link navigation inside this WebView
                        // instead of handing it to an external browser.
                        webViewClient = WebViewClient()
                        // The bank's page reports the bind result as JSON through alert().
                        webChromeClient = BindCardInAppBrowserChromeClient(json, navController, status)
                        // The tag records which URL this view was told to load, so update can tell
                        // a new urlLink from the one already shown.
                        tag = urlLink
                        loadUrl(urlLink)
                        // Publishing the instance here lets the top bar reach it on its next
                        // recomposition.
                        mWebView.value = this
                    }
                },
                update = { webview ->
                    if (webview.tag != urlLink) {
                        // For example, if urlLink changes from A to B, the tag still holds A, so
                        // it is set to B and B is loaded; an unchanged URL causes no reload.
                        webview.tag = urlLink
                        webview.loadUrl(urlLink)
                    }
                    mWebView.value = webview
                }
            )
        }
    }
}
