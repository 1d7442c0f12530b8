/*
 * Hosts a caller-owned WebView that shows the profile web page inside a Compose screen and links
 * it to native navigation. One-time effects set up the view, its URL routing and a JavaScript
 * interface, while keyed effects load the page when isReady turns true and push lifecycle and
 * language changes to the page through sendEventToWeb. View-model events and deeplink refresh
 * requests are collected into local state, then turned during composition into navigation routes,
 * clipboard copies, tab-bar visibility or the copied card, and the handled event is cleared. A
 * main-frame load failure swaps the WebView for an error box and reports a pending reload through
 * pendingToReload.
 */
package app.profile.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.UrlRouter
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import java.util.concurrent.atomic.AtomicLong

/**
 * The WebView comes from the caller, and the AndroidView below returns that same instance from its
 * factory, so its loaded page and settings are the caller's. pendingToReload(false) is reported
 * when a load starts and pendingToReload(true) after a main-frame failure.
 */
@Composable
fun MyProfileWebViewScreen(
    webView: WebView,
    viewModel: MyProfileWebViewModel,
    lifecycleState: VisibilityState,
    navigateToAction: (String) -> Unit,
    navigateToWebViewAction: (UrlRouter.UrlAction) -> Unit,
    isReady: Boolean,
    pendingToReload: (Boolean) -> Unit,
) {
    // Deeplink taps from the page go to this view model, cast to DeeplinkViewModelImpl inside
    // shouldOverrideUrlLoading.
    val campaignViewModel: CampaignViewModel = koinViewModel()
    // Supplies deeplink refresh requests, the top padding offset and the tab-bar visibility flag
    // that this screen writes.
    val navViewModel: NavViewModel = koinInject()
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val languageCode by MemberTierHelper.config.language.collectAsState()
    //Loading State
    val isLoading by viewModel.isLoading.collectAsState(false)
    //View State
    var error: BlockLoadState? by remember { mutableStateOf(null) }
    // Holds the latest request from navViewModel.refreshEvents and is a key of the deeplink effect
    // inside the loading box.
    var deeplinkRequest: String? by remember { mutableStateOf(null) }
    // Kept as a MutableState object rather than a delegate so the same holder can be shared with
    // WebViewMessageHandler and read and written by the deeplink effect.
    val isDeeplinkReady = remember { mutableStateOf(false) }
    // Holds one event until composition acts on it, after which it is reset to null so the same
    // event is not handled twice.
    var event: MyProfileWebViewModel.Event2? by remember { mutableStateOf(null) }
    // A non-null value shows the copied card, and clearing it hides the card.
    var toast: String? by remember { mutableStateOf(null) }
    // Time in milliseconds of the last deeplink tap, used by the one-second guard in
    // shouldOverrideUrlLoading.
    val clickState = AtomicLong(0L)
    // Written by the scroll listener, and rememberSaveable keeps the value through saved-state
    // restoration.
    var webViewScrollOffset: Int by rememberSaveable { mutableIntStateOf(0) }

    //BACK PRESSED
    BackHandler {

    }
    // Re-runs on every isReady change but acts only on true. Clearing error lets the when below
    // compose the WebView again before the page is reloaded.
    LaunchedEffect(isReady) {
        println("")
        if (isReady) {
            viewModel.send(LoadingEvent(true))
            error = null
            webView.loadUrl("https://mobile-web.example/me/")
            pendingToReload(false)
        }
    }
    // Both collectors run in rememberCoroutineScope, so they last as long as this composable stays
    // composed. Because launch returns at once, the loading event at 105 is sent without waiting
    // for either flow.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.events.collect { response ->
                if (response == MyProfileWebViewModel.Event2.LoginOutCompleteEvent) {
                    // Logout completion never reaches event, so the screen switches the Me tab
                    // back to Home here instead.
                    NavDispatcher.navigateTabWithDefaults(NavTarget.Tab(MainRoute.Me), to = MainRoute.Home)
                } else {
                    event = response
                }
            }
        }
        scope.launch {
            // collectLatest keeps only the newest request, so the deeplink effect sees the most
            // recent one.
            navViewModel.refreshEvents.collectLatest { response ->
                deeplinkRequest = response
            }
        }
        viewModel.send(LoadingEvent(true))
    }
    // Maps the two visibility states to the pageState strings sent under the pageLifecycle event,
    // and sends one each time lifecycleState changes.
    LaunchedEffect(lifecycleState) {
        val pageState = when(lifecycleState) {
            is VisibilityState.Pause -> "didDisappear"
            is VisibilityState.Resume -> "didAppear"
        }
        sendEventToWeb(webView, "pageLifecycle", mapOf("pageState" to pageState))
    }
    // Runs once per composition entry, before the page is loaded by the isReady effect only if
    // isReady becomes true after this setup.
    LaunchedEffect(Unit) {
        // MATCH_PARENT makes the view fill the AndroidView container sized by the modifier below.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // With this mode, a secure page cannot load insecure subresources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                webViewScrollOffset = scrollY
            }
            webViewClient = object: WebViewClient() {
                // This callback also fires for failed subresources. Only a main frame failure swaps
                // the page for the error box and asks for a reload.
                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, resourceError: WebResourceError?
                ) {
                    super.onReceivedError(view, request, resourceError)
                    // Subresource failures fall through here and leave the page and the loading
                    // state unchanged.
                    if (request?.isForMainFrame != true) return
                    // Left empty, so message.ifBlank below passes null to the error state.
                    val message = ""
                    var errorCodes: List<String> = emptyList()
                    // The error state is published even if parsing the codes fails
                    try {
                        errorCodes = try {
                            val json = "FWEB1001"
                            GsonHolder.gson.fromJson(json, object: TypeToken<List<String>>(){}.type)
                        } catch (error: Exception) {
                            // If the Gson parse throws, the codes fall back to this single-entry
                            // list.
                            listOf("FWEB1001")
                        }
                    } finally {
                        error = BlockLoadState.ForgotPasswordErrorState(
                            apiName = "onSelreRoError",
                            message = message.ifBlank { null },
                            errorCodes = errorCodes
                        )
                        viewModel.send(LoadingEvent(false))
                    }
                    // Sent after the error state is set, so the caller learns a reload is pending
                    // while the error box is shown.
                    pendingToReload(true)
                    viewModel.send(LoadingEvent(false))
                }

                // Returning true stops the WebView from loading the URL, and false lets it load.
                // Deeplinks are consumed, URLs under the profile page prefix load in place, and
                // any other URL is wrapped by buildUrl and passed to navigateToAction.
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    val action = UrlRouter.fromRequest(request)
                    if (action is UrlRouter.UrlAction.Deeplink) {
                        val current = System.currentTimeMillis()
                        // getAndSet records every tap, even ignored ones. Example: taps at 10000
                        // and 10600 ms give 9600 < 10000, so the second is ignored; a tap at 11700
                        // gives 10700 >= 10600 and is handled.
                        val last = clickState.getAndSet(current)
                        // Ignore deeplink taps within one second of the previous one
                        if (current - 1_000L >= last) {
                            (campaignViewModel as DeeplinkViewModelImpl).handleAction(
                                CampaignViewModel.DeeplinkEvent.HandleDeeplinkEvent(url = action.url, isFromQrCode = false))
                        }
                        return true
                    } else if (request?.url.takeIf { it != null }?.toString()
                            ?.startsWith(prefix = "https://mobile-web.example/me/") == true
                    ) {
                        return false
                    }
                    // The tapped URL is passed as the main url with an empty subUrl.
                    val uri = buildUrl(
                        subUrl = EncodedString(""),
                        subPath = false,
                        url = EncodedString(request?.url.toString()),
                        fullScreen = null
                    )
                    navigateToAction(uri)
                    return true
                }
            }
            // Page JavaScript calls this handler by the given name, and the handler shares
            // isDeeplinkReady with this screen.
            addJavascriptInterface(WebJavaScriptInterface(
                handler = WebViewMessageHandler(
                    webView = webView,
                    viewModel = viewModel,
                    isDeeplinkReady = isDeeplinkReady
                )
            ), "ReactNativeWebView")
            webChromeClient = object: WebChromeClient() {}
        }
    }
    // Example: if the language changes twice within 100 ms, only the second value is sent to the
    // page. distinctUntilChanged also drops repeats of the same code.
    LaunchedEffect(Unit) {
        // Tell the page about language changes, debounced
        snapshotFlow { languageCode }
            .distinctUntilChanged()
            .filterNotNull()
            .debounce(100L)
            .collectLatest { language ->
                sendEventToWeb(
                    webView,
                    "getCurrentLanguage",
                    mapOf("requestId" to null, "language" to language)
                )
            }
    }
    // Used as top padding in dp on the WebView.
    val webViewScrollOffsetOrigin by navViewModel.scrollOffset.collectAsState()
    FullPageBlockLoadingBox(
        isLoading = { isLoading },
        onRetryAction = {},
        content = {
            LaunchedEffect(key1 = deeplinkRequest, key2 = isDeeplinkReady.value) {
                // Copied to a local so the null check smart-casts for the call below.
                val request = deeplinkRequest
                if (request != null) {
                    // The result is written back to isDeeplinkReady, which is also a key of this
                    // effect, so a changed value re-runs it with the same request.
                    isDeeplinkReady.value = handleDeeplinkRequest(
                        navViewModel = navViewModel,
                        webView = webView,
                        sendEventToWeb = ::sendEventToWeb,
                        deeplinkRequest = request,
                        isDeeplinkReady = isDeeplinkReady.value
                    )
                }
            }
            when(error) {
                is BlockLoadState.ForgotPasswordErrorState -> {
                    // error is a delegated var, so Kotlin cannot smart-cast it and each field
                    // needs an explicit cast.
                    val errorCodes = (error as BlockLoadState.ForgotPasswordErrorState).errorCodes
                    val message = (error as BlockLoadState.ForgotPasswordErrorState).message
                    val apiName = (error as BlockLoadState.ForgotPasswordErrorState).apiName
                    // While this box is shown, the AndroidView leaves composition, and it returns
                    // once the isReady effect clears error.
                    ErrorListActionBox(
                        modifier = Modifier,
                        errorCodes = errorCodes,
                        message = message,
                        titleDescription = apiName,
                        shouldTracking = false
                    )
                }
                is BlockLoadState.ErrorState -> {
                    NoDataActionBox(
                        modifier = Modifier,
                        titleResId = null,
                        content = null,
                        onRetry = (error as BlockLoadState.ErrorState).onRetry
                    )
                }
                else -> {
                    // onReset = null makes the view non-reusable, and the empty onRelease leaves
                    // the WebView untouched when it leaves composition.
                    AndroidView(
                        factory = { webView },
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.pageBackground, RectangleShape)
                            .padding(top = webViewScrollOffsetOrigin.dp),
                        onReset = null,
                        onRelease = {},
                        update = {})
                }
            }
            when(val response = event) {
                is MyProfileWebViewModel.Event2.CopyEvent -> {
                    // A null content sets no toast and copies nothing.
                    toast = response.content
                    response.content?.let { clipboardManager.setText(AnnotatedString(it)) }
                }
                is MyProfileWebViewModel.Event2.EvCouponEvent -> {
                    // stringResource is a composable call, which is allowed because this when runs
                    // during composition.
                    val url = stringResource(id = R.string.deepLinkUrlEvCoupon)
                    navigateToWebViewAction(UrlRouter.fromText(url, null))
                }
                // Handled by the collector in the first one-time effect and never stored in event.
                MyProfileWebViewModel.Event2.LoginOutCompleteEvent -> {

                }
                MyProfileWebViewModel.Event2.MyBookmarkEvent -> {
                    // The JSON argument is URI-encoded so its quotes and other special characters
                    // survive as one route segment.
                    val data = GsonHolder.gson.toJson(MyBookmarkTab.REWARDS)
                    navigateToAction("MyBookmarkListScreen/${Uri.encode(data)}")
                }
                MyProfileWebViewModel.Event2.MyRewardEvent -> {
                    val tab = RewardTab.REWARD
                    val navigationSource = NavigationSource.MyProfileWeb
                    val tabJson = GsonHolder.gson.toJson(tab)
                    val navigationSourceJson = GsonHolder.gson.toJson(navigationSource)
                    // Both arguments are JSON-encoded and then URI-encoded, one per path segment.
                    navigateToAction("MyRewardListScreen/${Uri.encode(tabJson)}/${Uri.encode(navigationSourceJson)}")
                }
                MyProfileWebViewModel.Event2.MyVehicleEvent -> {
                    navigateToAction("MyVehicleListScreen")
                }
                MyProfileWebViewModel.Event2.MyWalletEvent -> {
                    navigateToAction("MyWalletListScreen/false")
                }
                is MyProfileWebViewModel.Event2.OnErrorEvent -> {
                }
                is MyProfileWebViewModel.Event2.PartnerDetailEvent -> {
                    navigateToAction("BrandPartnerDetailScreenNav/${response.partnerAccountId}")
                }
                MyProfileWebViewModel.Event2.TelneRaEvent -> {
                    navigateToAction("TelneRaListScreen")
                }
                MyProfileWebViewModel.Event2.PointHistoryEvent -> {
                    navigateToAction("PointHistoryScreen")
                }
                MyProfileWebViewModel.Event2.PointTipsEvent -> {
                    navigateToAction("PointToolTipBottomSheet")
                }
                is MyProfileWebViewModel.Event2.PointUseEvent -> {
                    // entrance is wrapped in EncodedString, serialised to JSON and URI-encoded as
                    // one route segment.
                    navigateToAction("WelmeVoRedeemScreen/${Uri.encode(GsonHolder.gson.toJson(EncodedString(response.entrance)))}")
                }
                MyProfileWebViewModel.Event2.SettingEvent -> {
                    navigateToAction("SettingScreen")
                }
                is MyProfileWebViewModel.Event2.TabBarActionEvent -> {
                    // Shows or hides the tab bar according to the page's request.
                    navViewModel.visible.value = response.display
                }
                else -> {}
            }
            event = null
            if (toast != null) {
                // The card always shows this fixed text, not the copied content.
                val message = stringResource(id = R.string.successfullyCopied)
                // Aligned to the bottom of the loading box and lifted 88 dp from its edge.
                CloseCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppDimens.horizontalPadding,
                            end = AppDimens.horizontalPadding,
                            bottom = 88.dp
                        )
                        .align(Alignment.BottomCenter),
                    text = message,
                    onClose = {
                        toast = null
                    }
                )
                // Keyed on Unit, so the 5 second timer starts when the card enters composition and
                // hides it unless the close button already did.
                LaunchedEffect(Unit) {
                    delay(5_000L)
                    toast = null
                }
            }
        }
    )
}

/**
 * Wraps the event name and payload under a top-level "me" key and dispatches the JSON as a message
 * event on the page's window. Example: pageLifecycle with pageState didAppear becomes
 * {"me":{"eventName":"pageLifecycle","payload":{"pageState":"didAppear"}}}.
 */
fun sendEventToWeb(view: WebView, event: String, payload: Map<String, Any?>) {
    val json = GsonHolder.gson.toJson(
        mapOf(
            "me" to mapOf(
                "eventName" to event,
                "payload" to payload
            )
        )
    )

    println("tellToWeb $json")
    val tellToWeb = """var event = new MessageEvent('message', { data: $json }); window.dispatchEvent(event);""".trimIndent()
    // evaluateJavascript must be called on the main thread, so the call is posted there and can be
    // started from any thread. No result callback is used.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            view.evaluateJavascript(tellToWeb, null)
        } catch (error: Error) {
            println(error)
        }
    }
}
