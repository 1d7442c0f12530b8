/*
 * Hosts the profile web page in a caller-owned WebView and links it to native navigation and
 * state. Flows from the view model, the member-id holder and the language config are collected
 * into Compose state. Effects then turn that state into page loads, JavaScript events sent to the
 * page, or route strings handed to the caller. A non-null error replaces the WebView with an error
 * box. Clearing the error brings the WebView back, and its factory runs setup and loads the page
 * again. Page-readiness state gates loading any queued deeplink path.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.compose.type_safe_args.annotation.a
import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.MyBookmarkListScreenDestination
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.MyRewardListScreenDestination
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.navigation.WelmeVoRedeemScreenDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.me.MyProfileWebViewModelImpl.MyProfileNavigation
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.BookmarkTab
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.MyRewardTab
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.trackGuestAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import theme.AppDimens
import java.util.concurrent.atomic.AtomicLong

@Composable
fun MyProfileWebViewScreen(
    webView: WebView,
    viewModel: MyProfileWebViewModelImpl,
    fragmentState: FragmentState?,
    navigateToAction: (String) -> Unit,
    navigateToWebViewAction: (WebViewHelper.WebViewAction) -> Unit,
    shouldReload: Boolean,
    pendingToReload: (Boolean) -> Unit
) {
    val url = "https://tp-mobile-web.example/me/"

    val deeplinkViewModel: DeeplinkViewModel = koinViewModel()
    val memberIdViewModel: MemberIdViewModel = koinInject()
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current

    val language by LanguageHelper.config.languageFlow.collectAsState()
    val pageLoading by viewModel.pageLoading.collectAsState(false)

    // The MutableState object itself is passed to onWebError and webViewSetup, so setting it there
    // swaps this screen between the error boxes and the WebView.
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    var error by errorState
    var pendingDeeplinkPath by remember { mutableStateOf<String?>(null) }
    // pageReady is shared with webViewSetup under the name pendingToLoadWebView here. It becomes
    // true on PageFinished and, together with pendingDeeplinkPath, gates the deeplink load below.
    val pageReady = remember { mutableStateOf(false) }
    var pendingToLoadWebView by pageReady

    var navAction by remember { mutableStateOf<MyProfileNavigation?>(null) }
    var message by remember { mutableStateOf<String?>(null) }

    // Created on each composition, but the PageError handler runs in a LaunchedEffect(Unit) and
    // keeps the instance from the first composition. Starting at 0 makes the first page error
    // always trigger a reload.
    val lastReloadDate = AtomicLong(0L)

    // Survives configuration changes through rememberSaveable. It is handed to webViewSetup and
    // reset to 0 through the openDiet delegate when a page finishes.
    val scrollOffset = rememberSaveable { mutableIntStateOf(0) }
    var openDiet by scrollOffset

    BackHandler(enabled = false) {}

    // Runs again only when shouldReload changes. Acting only on true, then reporting false through
    // pendingToReload, means a single request triggers one reload.
    LaunchedEffect(shouldReload) {
        if (shouldReload) {
            // Clearing the error first brings back the AndroidView branch, so the reload happens
            // in a visible WebView.
            error = null
            viewModel.createInput(
                UserWebBridgeViewModel.UserWebBridgeInput.Loading(
                    isShow = true
                )
            )
            webView.loadUrl(url)
            pendingToReload.invoke(false)
        }
    }

    // Both collectors are launched in the composition's scope rather than the effect's own, so
    // they run until the composable leaves and never end the effect.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navigateTo.collect {
                navAction = it
            }
        }
        scope.launch {
            memberIdViewModel.messageEvents.collect {
                // Only stored here; the path is loaded further down once the page has finished
                // loading.
                pendingDeeplinkPath = it
            }
        }
    }

    // Each change of fragmentState sends one lifecycle event to the page. Any value other than
    // Pause or Resume, including null, sends nothing.
    LaunchedEffect(fragmentState) {
        val pageState = when (fragmentState) {
            is FragmentState.Pause -> "didDisappear"
            is FragmentState.Resume -> "didAppear"
            else -> return@LaunchedEffect
        }
        tellToWeb(webView, "pageLifecycle", mutableMapOf("pageState" to pageState))
    }

    LaunchedEffect(Unit) {
        // Runs once for the screen's lifetime and sends each page event either to local state, the
        // deeplink view model or the caller's navigation callbacks.
        viewModel.webOutput.collect { output ->
            when (output) {
                is MyProfileWebViewModelImpl.WebOutput.PageFinished -> {
                    openDiet = 0
                    pendingToLoadWebView = true
                }

                is MyProfileWebViewModelImpl.WebOutput.PageError -> {
                    val now = System.currentTimeMillis()
                    // Reload once per interval before showing the error
                    if (now - lastReloadDate.get() > 1000) {
                        lastReloadDate.set(now)
                        error = null
                        webView.loadUrl(url)
                    } else {
                        onWebError(viewModel, errorState, output.errorMessage, output.errorCode)
                    }
                }

                is MyProfileWebViewModelImpl.WebOutput.Deeplink -> {
                    deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(output.link))
                }

                is MyProfileWebViewModelImpl.WebOutput.OpenWeb -> {
                    navigateToWebViewAction.invoke(output.action)
                }

                is MyProfileWebViewModelImpl.WebOutput.Navigate -> {
                    navigateToAction.invoke(output.route)
                }

                is MyProfileWebViewModelImpl.WebOutput.Reload -> {
                    // Only sets the flag through the callback; the reload itself happens when the
                    // caller passes shouldReload back as true.
                    pendingToReload.invoke(true)
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // Language changes are sent to the page at most once per 100 ms of quiet. Repeated and
        // null values are dropped, and collectLatest drops a send still waiting when a newer value
        // arrives.
        snapshotFlow { language }
            .filterNotNull()
            .distinctUntilChanged()
            .debounce(100L)
            .collectLatest {
                tellToWeb(webView, "language", mapOf("language" to it))
            }
    }

    // The value is used as top padding in dp on the WebView.
    val progress = memberIdViewModel.progress.collectAsState()

    FullPageBlockLoadingBox(
        isLoading = {
            pageLoading
        },
        onClickAction = {
        }
    ) {

        // Runs again when either key changes, so a path that arrives before the page finishes
        // waits until pageReady turns true, and vice versa.
        LaunchedEffect(pendingDeeplinkPath, pendingToLoadWebView) {
            val path = pendingDeeplinkPath
            if (pendingToLoadWebView && path != null) {
                webView.loadUrl(path)
                // Clearing the replay cache stops the same path being delivered again to a later
                // collector of messageEvents; nulling the state prevents a second load.
                memberIdViewModel.messageEvents.resetReplayCache()
                pendingDeeplinkPath = null
            }
        }

        // Any error type other than these two, and null, falls through to the WebView.
        when (val it = error) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    Modifier,
                    it.errorCode,
                    it.traceId,
                    it.message,
                    false
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorBox(
                    modifier = Modifier,
                    message = it.message
                )
            }

            else -> {
                // The factory runs each time this branch re-enters composition, for example after
                // an error is cleared. Each time it repeats setup with a fresh AtomicLong and
                // loads the base URL again.
                AndroidView(
                    factory = {
                        webView.also { view ->
                            webViewSetup(view, scrollOffset, 1000, AtomicLong(0L), deeplinkViewModel, navigateToWebViewAction, url,
                                navigateToAction, {}, viewModel, errorState, pageReady)
                            view.loadUrl(url)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.PageBackground)
                        .padding(top = progress.value.dp),
                    onRelease = {
                    },
                    update = {
                    }
                )
            }
        }

        // Navigation is handled in the composition body, which allows the composable
        // stringResource call for the EV title. Resetting navAction to null afterwards causes one
        // more recomposition, where this block is skipped, so each action is sent once.
        if (navAction != null) {
            when (val navigation = navAction) {
                MyProfileNavigation.MyBookmark -> {
                    navigateToAction.invoke(
                        "MyBookmarkListScreen/" + Uri.encode(a.toJson(
                            BookmarkTab.REWARDS
                        ))
                    )
                }

                is MyProfileNavigation.Copy -> {
                    message = navigation.content
                }

                is MyProfileNavigation.EvCoupon -> {
                    AnalyticsAction.CLICK_ME_EV_ICON.trackGuestAction()
                    val webViewAction = WebViewHelper.handleNavToWebAction(
                        stringResource(R.string.ev_charger),
                        navigation.link,
                        false
                    )

                    navigateToWebViewAction.invoke(
                        webViewAction
                    )
                }

                MyProfileNavigation.MyVehicle -> {
                    navigateToAction.invoke(Screen.MyVehicleListScreen.route)
                }

                MyProfileNavigation.MyWallet -> {
                    navigateToAction.invoke(MyWalletListScreenDestination.getDestination(false))
                }

                is MyProfileNavigation.PartnerDetail -> {
                    navigateToAction.invoke(
                        BrandPartnerDetailScreenNavDestination.createRoute(
                            navigation.partnerAccountId
                        )
                    )
                }

                MyProfileNavigation.TelneRa -> {
                    navigateToAction.invoke(Screen.TelneRaListScreen.route)
                }

                MyProfileNavigation.PointHistory -> {
                    navigateToAction.invoke(Screen.PointHistoryScreen.route)
                }

                MyProfileNavigation.PointTips -> {
                    navigateToAction.invoke(Screen.PointToolTipBottomSheet.route)
                }

                is MyProfileNavigation.PointUse -> {
                    navigateToAction.invoke(
                        WelmeVoRedeemScreenDestination.getDestination(
                            entrance = EncodedString(navigation.entrance)
                        )
                    )
                }

                MyProfileNavigation.MyReward -> {
                    AnalyticsAction.CLICK_ME_MY_REWARDS.trackGuestAction()
                    navigateToAction.invoke(
                        MyRewardListScreenDestination.getDestination(
                            MyRewardTab.REWARD,
                            MyRewardListEntrance.MyProfileWeb
                        )
                    )
                }

                MyProfileNavigation.Setting -> {
                    navigateToAction.invoke(Screen.SettingScreen.route)
                }

                is MyProfileNavigation.TabBarAction -> {
                    // The display value is stored only if no tab bar action is already pending;
                    // otherwise it is dropped.
                    memberIdViewModel.tabBarAction.compareAndSet(null, navigation.display)
                }

                // These cases, and a null that cannot occur after the check above, are consumed
                // without any effect.
                MyProfileNavigation.LoginOutComplete,
                is MyProfileNavigation.OnError,
                null -> {}
            }

            navAction = null
        }

        message?.let {
            // Runs in the composition body, so the text is copied on every recomposition while
            // message is non-null.
            clipboardManager.setText(AnnotatedString(it))

            MyProfileToastUIComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppDimens.HorizontalPadding,
                        end = AppDimens.HorizontalPadding,
                        bottom = 88.dp
                    )
                    .align(Alignment.BottomCenter),
                text = stringResource(R.string.copied_to_clipboard),
                onClickClose = {
                    message = null
                }
            )

            // Launched once per non-null stretch of message: it clears message, which removes the
            // toast on the next recomposition unless the close button got there first.
            LaunchedEffect(Unit) {
                message = null
            }
        }
    }
}

// Dispatches a "message" event to the page, wrapped under the "me" key
internal fun tellToWeb(webView: WebView, eventName: String, payload: Map<String, Any?>) {
    // The page receives a map keyed "me" that holds eventName and payload; the string from
    // a.toJson is inserted unquoted as the data object literal of the script.
    val event = a.toJson(
        mutableMapOf(
            "me" to mutableMapOf(
                "eventName" to eventName,
                "payload" to payload
            )
        )
    )

    println("tellToWeb $event")

    val script = "var event = new MessageEvent('message', { data: $event }); window.dispatchEvent(event);".trimIndent()

    // evaluateJavascript is called on the main dispatcher because WebView methods must run on the
    // UI thread. GlobalScope means the call is not cancelled with the screen.
    GlobalScope.launch(Dispatchers.Main) {
        webView.evaluateJavascript(script, null)
    }
}

// The error message is either a JSON array of messages or a single plain message
internal fun onWebError(impl: MyProfileWebViewModelImpl, errorState: MutableState<Output.Error?>, msg: String, uiErrorCode: String) {
    var errorMessages: List<String> = emptyList()
    // If a.fromJson throws, the raw message becomes the only entry. For example, a JSON array of
    // two strings gives two error codes.
    try {
        val typeOfT = object : TypeToken<List<String>>() {}.type
        errorMessages = a.fromJson(msg, typeOfT)
    } catch (e: Exception) {
        errorMessages = listOf(msg)
    } finally {
        errorState.value = Output.Error.GeneralError(
            message = "onSelreRoError",
            errorCode = errorMessages,
            traceId = uiErrorCode.takeUnless { it.isBlank() }
        )

        impl.createInput(
            UserWebBridgeViewModel.UserWebBridgeInput.Loading(
                isShow = false
            )
        )
    }
}
