/*
 * Shows a restaurant ticketing web page in a WebView and passes bridge events from a Koin view
 * model into the page as JavaScript message events. On first composition it sends the view model
 * an Initialization input built from the web type and optional shop detail. Once the WebView is
 * created, each non-null clickEvent from the view model goes through tellToWeb. tellToWeb wraps
 * the event under a key chosen by the web type and dispatches it on the page's window. When the
 * error state holds a general or network error, a full-page error box replaces the WebView.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.WebBridgeEventResponse
import com.dalnenia.shkmalls.share.viewmodel.webview.ticketing.RestaurantTicketingWebViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import restaurant.RestaurantWebType
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RestaurantTicketingWebViewScreen(type: RestaurantWebType, url: String, shopDetail: String?, navController: NavController) {
    val coroutineScope = rememberCoroutineScope()
    val viewModel = koinViewModel<RestaurantTicketingWebViewModelImpl>()
    val jsBridgeEventResponse = MutableStateFlow<WebBridgeEventResponse?>(null)

    val state = rememberWebViewState(url)
    val error = remember { mutableStateOf<Output.Error?>(null) }

    // Init data
    LaunchedEffect(Unit) {
        // The "shopDetail" key is left out, not set to null, when no detail is given. For example,
        // FOOD_GURU with a null shopDetail gives {"type": "FOOD_GURU"}.
        val params = buildMap<String, Any> {
            put("type", type.name)
            if (shopDetail != null) {
                put("shopDetail", shopDetail)
            }
        }
        // The input is sent before collecting because collect suspends this effect for as long as
        // clickEvent keeps emitting. Any code placed after it would not run until that flow
        // completes.
        viewModel.createInput(UserWebBridgeViewModel.UserWebBridgeInput.Initialization(params))
        viewModel.clickEvent.collect { uiEvent ->
            jsBridgeEventResponse.emit(uiEvent)
        }
    }
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding() // Top padding
            .clipToBounds(), // 阻止 Webview 超出畫面
        topBar = {
            BackActionNavBar(
                title = "",
                onNavigationBackAction = { navController.popBackStack() },
                iconResId = null,
                onClickAction = {},
            )
        },
    ) { paddingValues: PaddingValues ->
        FullPageBlockLoadingBox(
            Modifier
                .background(Color.White)
                .padding(paddingValues)
                .fillMaxSize(),
            { false },
            {},
        ) {
            // General errors show their code, trace id and message, and network errors show only
            // their message. A null value, or any other error subtype, falls through to the
            // WebView.
            when (val errorValue = error.value) {
                is Output.Error.GeneralError -> {
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        items = errorValue.errorCode,
                        title = errorValue.traceId,
                        message = errorValue.message,
                    )
                }

                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = errorValue.message,
                    )
                }

                else -> {
                    // Forward bridge events from the view model to the web page
                    val onCreated: (WebView) -> Unit = remember(viewModel, coroutineScope, type) {
                        { webView ->
                            coroutineScope.launch {
                                // Each created WebView starts its own collector in the screen's
                                // scope, and it lasts until the composable leaves composition.
                                // filterNotNull drops empty events, and a missing body is sent as
                                // an empty map.
                                viewModel.clickEvent.filterNotNull().collectLatest { uiEvent ->
                                    tellToWeb(type, coroutineScope, webView, uiEvent.eventName, uiEvent.requestId, uiEvent.body ?: emptyMap())
                                }
                            }
                        }
                    }
                    // With captureBackPresses false, the WebView does not take system back presses
                    // for its own history. Back navigation is left to the normal handlers and the
                    // nav bar's popBackStack.
                    WebView(
                        state = state,
                        modifier = Modifier.fillMaxSize(),
                        captureBackPresses = false,
                        onCreated = onCreated
                    )
                }
            }
        }
    }
}

private fun tellToWeb(type: RestaurantWebType, scope: CoroutineScope, webView: WebView, eventName: String, requestId: String?, body: Map<String, Any>) {
    // The when is exhaustive, so adding a RestaurantWebType value will not compile until it is
    // given a key here.
    val key = when(type) {
        RestaurantWebType.FOOD_GURU -> "gulu"
        RestaurantWebType.EATEASY_V2 -> "eateasy"
    }
    // requestId is added only when it is non-null. For example, EATEASY_V2 with eventName "x", a
    // null requestId and an empty body passes a.toJson the map {"eateasy": {"eventName": "x",
    // "body": {}}}.
    val callJs = "var event = new MessageEvent('message', { data: ${
        a.toJson(
            mapOf(
                key to buildMap<String, Any?> {
                    put("eventName", eventName)
                    put("body", body)
                    if (requestId != null) {
                        put("requestId", requestId)
                    }
                },
            )
        )
    } }); window.dispatchEvent(event);".trimIndent()
    // evaluateJavascript has to run on the UI thread, and the scope from rememberCoroutineScope
    // runs there. The empty callback discards the script's result.
    scope.launch {
        webView.evaluateJavascript(callJs) {}
    }
}
