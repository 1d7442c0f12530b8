/*
 * Hosts a web page in a WebView and passes the page's bridge messages to SolbeLioWebViewModelImpl
 * as inputs. Control runs one way: the WebView reports to the view model, and the view model's
 * navigateTo flow either changes screens or sets a local error. That error then replaces the
 * WebView with the error page. The view model's pageLoading flow drives the loading cover over
 * everything.
 */
package com.dalnenia.shkmalls.ui.screen.selreRo

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl.SolbeLioNavigation
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import org.koin.compose.viewmodel.koinViewModel

/**
 * The EV reservation page. It posts its bridge messages through "ReactNativeWebView" to
 * SolbeLioWebViewModelImpl; the view model's navigations close the screen (logout), open the
 * vehicle list (no car registered) or show the error page.
 */
@SuppressLint("SetJavaScriptEnabled", "UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SolbeLioWebViewScreen(url: String, backAction: () -> Boolean) {
    val viewModel = koinViewModel<SolbeLioWebViewModelImpl>()
    val pageLoading by viewModel.pageLoading.collectAsState()
    // Held in the composition, not in the view model. Once an OnError navigation sets it, nothing
    // in this screen resets it.
    val error = remember { mutableStateOf<SolbeLioNavigation.OnError?>(null) }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                // The Boolean that backAction returns is ignored here.
                SolbeLioNavigation.LoginOutComplete -> backAction()
                // Opens the vehicle list through FragmentNavigator's host route, since this screen
                // has no NavController.
                SolbeLioNavigation.RegisterCar ->
                    FragmentNavigator.navigateToHostRoute(FragmentTag.Host(), Screen.MyVehicleListScreen.route)
                is SolbeLioNavigation.OnError -> error.value = navigation
            }
        }
    }

    // The exit bar calls the same backAction that a logout navigation calls.
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = { ExitActionNavBar(title = "", onClickAction = { backAction() }) }
    ) { paddings ->
        FullPageBlockLoadingBox(Modifier.fillMaxSize().padding(paddings), { pageLoading }, {}) {
            // When an error is set, the AndroidView leaves composition and its WebView is dropped.
            // The error page is given an empty message.
            val onError = error.value
            if (onError != null) {
                GeneralErrorFullPageBox(Modifier.fillMaxWidth(), onError.errorCode, onError.traceId, "")
            } else {
                // The factory runs once per entry into composition, so the WebView is set up and
                // the URL loaded once. A later change of url does not reload the page, because no
                // update block is given.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            // JavaScript must be on for the page to run and to reach the bridge.
                            // DOM storage lets the page use localStorage.
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            // A plain WebViewClient keeps pages the site navigates to inside this
                            // WebView instead of handing them to another app.
                            webViewClient = WebViewClient()
                            // Registered before loadUrl because an interface added with
                            // addJavascriptInterface is visible only to pages loaded after it. A
                            // null message from the page is sent on as an empty string.
                            addJavascriptInterface(
                                WebJavaScriptInterface { message ->
                                    viewModel.createInput(
                                        UserWebBridgeViewModel.UserWebBridgeInput.BridgeEvent(message.orEmpty())
                                    )
                                },
                                "ReactNativeWebView"
                            )
                            loadUrl(url)
                        }
                    }
                )
            }
        }
    }
}
