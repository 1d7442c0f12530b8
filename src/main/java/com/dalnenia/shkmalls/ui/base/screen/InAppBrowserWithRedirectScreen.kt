/*
 * Hosts a WebView for a redirect flow chosen by inAppBrowserRedirectType and coordinates it with
 * RedirectWebViewViewModel. On first composition, the type is mapped to an InAppBrowserRedirect
 * input for the view model. The view model's redirectTo state then feeds the WebView's update
 * callback, and BrandDetail results are turned into brand deep links. Link decisions made by
 * InAppBrowserWebViewClient come back through the webviewAction state, where a keyed effect opens
 * the browser or PDF viewer and clears the state. A separate collector on the shared
 * externalLinkFlow opens any emitted URL through activityLauncher and closes the screen.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.PdfActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.setupLightStatusBarsIcon
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirectResult
import com.dalnenia.shkmalls.share.helper.WebviewHelper
import com.dalnenia.shkmalls.share.helper.firebase.EarnPointEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.type.InAppTitleType
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.webview.RedirectWebViewViewModel
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import model.parking.InAppBrowserRedirectType

/**
 * Process-wide flow with no replay or buffer. emit suspends until every active collector has taken
 * the event, and an event emitted while no screen is collecting is never delivered.
 */
val externalLinkFlow = MutableSharedFlow<ExternalBrowserEvent>()

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun InAppBrowserWithRedirectScreen(
    title: String,
    urlLink: String,
    onClose: () -> Unit,
    canGoBack: Boolean = false,
    inAppBrowserRedirectType: InAppBrowserRedirectType,
    redirectUrl: String?,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    inAppNavigation: () -> Unit,
) {
    val context = LocalContext.current
    // Both lookups can yield null when the context is not hosted by those activities. In that case
    // deeplinkViewModel is null, and deep link handling below is skipped.
    val homeActivity = context.findHomeActivity()
    val baseActivity = context.findBaseActivity()
    val deeplinkViewModel = baseActivity?.deeplinkViewModel

    val redirectWebViewViewModel = koinViewModel<RedirectWebViewViewModel>()
    // Kept as a State object rather than a delegated value so it can be passed to
    // RedirectResultUpdate.
    val redirectResult = redirectWebViewViewModel.redirectTo.collectAsState()
    val pageLoading by redirectWebViewViewModel.pageLoading.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    val webviewHelper = koinInject<WebviewHelper>()
    val firebaseHelper = koinInject<FirebaseAnalyticsHelper>()

    // rememberSaveable keeps the captured status bar lightness across recreation. null means it is
    // not yet captured, so the effect records it only on the first entry, and
    // setupLightStatusBarsIcon receives null until then.
    val isStatusBarLight = rememberSaveable { mutableStateOf<Boolean?>(null) }
    LaunchedEffect("Unit") {
        if (isStatusBarLight.value == null) {
            isStatusBarLight.value = context.isLightStatusBars()
        }
    }
    setupLightStatusBarsIcon(
        previous = isStatusBarLight.value
    )
    // Runs once when the screen enters composition: it logs analytics, sends the redirect input,
    // and starts the two long-lived collectors.
    LaunchedEffect(Unit) {
        // Only EStampMission and Campaign map to tracked title types. For example, EStampCard maps
        // to UNKNOWN__, so no open event is logged for it.
        val inAppTitleType = when (inAppBrowserRedirectType) {
            InAppBrowserRedirectType.EStampCard,
            InAppBrowserRedirectType.GoRoyal,
            InAppBrowserRedirectType.Other -> InAppTitleType.UNKNOWN__
            InAppBrowserRedirectType.EStampMission -> InAppTitleType.MISSION
            InAppBrowserRedirectType.Campaign -> InAppTitleType.CAMPAIGN

        }
        if (inAppTitleType == InAppTitleType.MISSION || inAppTitleType == InAppTitleType.CAMPAIGN) {
            firebaseHelper.logEventWithTierStatus(
                EarnPointEvent.EarnBannerInappBrowserScreenOpen(
                    bannerName = title,
                    inAppTitleType = inAppTitleType
                )
            )
        }
        redirectWebViewViewModel.createInput(
            RedirectWebViewViewModel.WebViewInput.Redirect(
                when (inAppBrowserRedirectType) {
                    InAppBrowserRedirectType.EStampCard -> InAppBrowserRedirect.EStamp.EStampCard(
                        urlLink,
                        title
                    )

                    InAppBrowserRedirectType.Other -> InAppBrowserRedirect.Replacement(
                        urlLink,
                        title
                    )

                    InAppBrowserRedirectType.GoRoyal -> InAppBrowserRedirect.RoyalBinding(
                        redirectUrl ?: ""
                    )

                    InAppBrowserRedirectType.EStampMission -> InAppBrowserRedirect.EStamp.EStampMission(
                        urlLink,
                        title
                    )

                    InAppBrowserRedirectType.Campaign -> InAppBrowserRedirect.Campaign(
                        urlLink,
                        title
                    )
                }
            )
        )
        // Collecting a shared flow never completes, so these coroutines run until
        // rememberCoroutineScope is cancelled when this composable leaves composition.
        coroutineScope.launch {
            externalLinkFlow.filterIsInstance<ExternalBrowserEvent>().collect { event ->
                activityLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                // Opening a URL from the shared flow also closes the screen, unlike the
                // OpenExternalBrowser path below.
                onClose()
            }
        }
        coroutineScope.launch {
            redirectWebViewViewModel.redirectTo.collect {
                // Only BrandDetail results are acted on here; the other results reach the WebView
                // through RedirectResultUpdate.
                when (it) {
                    is InAppBrowserRedirectResult.BrandDetail -> {
                        if (deeplinkViewModel != null) {
                            // Builds the brand detail deep link from the brand id
                            val brandDetailDeepLink = GenerateRedirectLoginDeeplink.BrandDetailDeepLink(it.id)
                            // For brand id 42, the URI gets authority brandsHost and path segment
                            // "42".
                            val builder = DeepLink.newUriBuilder()
                            builder.authority(DeepLink.Authority.brandsHost)
                            builder.appendPath(brandDetailDeepLink.id.toString())
                            deeplinkViewModel.createInput(
                                DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
                                    builder.toString()
                                )
                            )
                        }
                        // Navigation runs even when no deeplinkViewModel was found, in which case
                        // no deep link is sent.
                        inAppNavigation()
                    }

                    else -> {

                    }
                }
            }
        }
    }
    val webviewAction = remember { mutableStateOf<WebViewHelper.WebViewAction?>(null) }
    // Keyed on the action, so each new value set by the web client re-runs this block. Resetting
    // to null afterwards triggers one more pass through the null branch and lets a later identical
    // action fire again.
    LaunchedEffect(webviewAction.value, Unit) {
        when (val action = webviewAction.value) {
            is WebViewHelper.WebViewAction.ContinuousInAppBrowser, is WebViewHelper.WebViewAction.HandleDeepLink -> {

            }

            is WebViewHelper.WebViewAction.OpenExternalBrowser -> {
                try {
                    // Nothing opens when the context is not a HomeActivity. Failures such as no
                    // app able to handle ACTION_VIEW are caught and only printed.
                    homeActivity?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                    )
                } catch (e: Throwable) {
                    println("open external browser fail, cause by : ${e.message}")
                }
            }

            is WebViewHelper.WebViewAction.OpenPdfView -> {
                // PdfActivity receives the document URL under the "PDF_URL" extra and is launched
                // through activityLauncher.
                Intent(context, PdfActivity::class.java).also { openPDFIntent ->
                    openPDFIntent.putExtra("PDF_URL", action.url)
                    activityLauncher.launch(openPDFIntent)
                }
            }

            null -> null
        }
        webviewAction.value = null
    }
    // Starts as the caller's title and may be replaced by the page title in
    // InAppBrowserWebViewClient.onPageFinished. It is shown only for EStampCard.
    val titleState = remember { mutableStateOf(title) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = when (inAppBrowserRedirectType) {
                    InAppBrowserRedirectType.EStampCard -> titleState.value
                    // Mission and Campaign use fixed string resources, while GoRoyal and Other
                    // show an empty title.
                    InAppBrowserRedirectType.EStampMission -> stringResource(R.string.mission_title)
                    InAppBrowserRedirectType.Campaign -> stringResource(R.string.campaign_title)
                    InAppBrowserRedirectType.GoRoyal,
                    InAppBrowserRedirectType.Other -> ""
                },
                onClickAction = RedirectWebViewCloseLambda(
                    redirectWebViewViewModel,
                    canGoBack,
                    onClose
                )
            )
        }
    ) { paddings ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            {
                // The blocking loading overlay is shown while the view model reports pageLoading
                // as true.
                pageLoading
            },
            {

            }
        ) {
            // The factory builds the WebView with the same helper, deep link model and action
            // state the client uses. update is given the view model's redirect result state so
            // results can be applied to that WebView.
            AndroidView(
                factory = InAppBrowserWithRedirectFactory(
                    webviewHelper = webviewHelper,
                    onClose = onClose,
                    deeplinkViewModel = deeplinkViewModel,
                    webViewAction = webviewAction,
                    title = title,
                    titleState = titleState,
                    redirectWebViewViewModel = redirectWebViewViewModel
                ),
                update = RedirectResultUpdate(
                    redirectResult as State<InAppBrowserRedirectResult?>
                )
            )
        }
    }
}
