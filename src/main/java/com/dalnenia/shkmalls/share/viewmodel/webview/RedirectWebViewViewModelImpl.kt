/*
 * Turns in-app browser inputs into resolved redirects and close-tracking events. createInput
 * pushes each WebViewInput into one shared flow, and three jobs launched during construction each
 * collect only one input type from it. Redirect inputs go to two jobs: one resolves the redirect
 * through webViewLogic and publishes the result on redirectTo, the other stores the raw redirect.
 * Close inputs read that stored redirect to pick an analytics event, so a Close only maps to an
 * event after a Redirect has been stored.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirectResult
import com.dalnenia.shkmalls.share.helper.firebase.EarnPointEvent
import com.dalnenia.shkmalls.share.logic.webview.WebViewLogic
import com.dalnenia.shkmalls.share.type.InAppTitleType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class RedirectWebViewViewModelImpl: RedirectWebViewViewModel() {
    private val webViewLogic by inject<WebViewLogic>()

    val errorEvents = MutableSharedFlow<Output.Error>()

    /**
     * Every job collects this same flow on its own; replay = 1 keeps the latest input for any
     * collector that subscribes later.
     */
    private val webViewInputs = MutableSharedFlow<WebViewInput>(replay = 1)

    private val _redirectResult = MutableStateFlow<InAppBrowserRedirectResult?>(null)
    override val redirectTo = _redirectResult

    /**
     * Latest Redirect payload; it is null until the first Redirect input, and the Close job reads
     * it.
     */
    private val _redirect = MutableStateFlow<InAppBrowserRedirect?>(null)

    /**
     * Resolves each Redirect off the main thread; on failure, the error lambda maps the failure
     * under "handleRedirectError" and emits it on errorEvents.
     */
    private val _handleRedirectJob =
        webViewInputs.filterIsInstance<WebViewInput.Redirect>()
            .loadingPageScope(
                "doRedirect",
                { errorEvents.emit(toOutputErrorWithMessage("handleRedirectError", it)) }
            ) { webViewLogic.handleRedirect(it.redirect) }
            .flowOn(ioDispatcher)
            .onEach { redirectUrl ->
                errorMapper.d(
                    "RedirectWebView",
                    "redirectUrl: $redirectUrl"
                )
                // Because this is a StateFlow, a result equal to the current value is not
                // delivered again to redirectTo collectors.
                _redirectResult.emit(redirectUrl)
            }
            .launchIn(scopeHolder)

    /**
     * Stores the payload in its own collector, separate from the handleRedirect pipeline.
     */
    private val _updateRedirectJob =
        webViewInputs.filterIsInstance<WebViewInput.Redirect>()
            .onEach {redirectTo ->
                _redirect.emit(redirectTo.redirect)
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

    private val _closeJob =
        webViewInputs.filterIsInstance<WebViewInput.Close>()
            .onEach { input ->
                val currentRedirect = _redirect.value
                if (currentRedirect != null) {
                    val pageTitle = currentRedirect.pageTitle
                    var pageSubmitAction: EarnPointEvent? = null
                    // Banner closes always produce an event: Campaign gives CAMPAIGN,
                    // EStampMission gives MISSION, and any other redirect is still sent as
                    // UNKNOWN__.
                    if (input.isFromEarnBanner) {
                        val titleType = when (currentRedirect) {
                            is InAppBrowserRedirect.Campaign -> InAppTitleType.CAMPAIGN
                            is InAppBrowserRedirect.EStamp.EStampMission -> InAppTitleType.MISSION
                            else -> InAppTitleType.UNKNOWN__
                        }

                        pageSubmitAction = EarnPointEvent.EarnBannerInappBrowserClickClose(
                            bannerName = pageTitle,
                            inAppTitleType = titleType,
                        )
                    } else {
                        // Outside the earn banner, only EStamp redirects produce an event; any
                        // other redirect leaves the action null, so the error branch below logs
                        // it.
                        when (currentRedirect) {
                            is InAppBrowserRedirect.EStamp -> {
                                pageSubmitAction = EarnPointEvent.EStampInAppClickClose(
                                    eStampTitle = pageTitle
                                )
                            }
                            else-> {}
                        }
                    }

                    if (pageSubmitAction != null) {
                        sendEventWithLogin(pageSubmitAction)
                    } else {
                        errorMapper.e(
                            "WebViewInput.Close",
                            "missing redirect info or not map ga action"
                        )
                    }
                } else {
                    // The same message is logged whether no redirect was stored or no event
                    // matched.
                    errorMapper.e("WebViewInput.Close", "missing redirect info or not map ga action")
                }
            }
            .flowOn(ioDispatcher)
            .launchIn(scopeHolder)

    override fun createInput(input: Input.Event) {
        // Any Input.Event that is not a WebViewInput throws ClassCastException here, before
        // anything is emitted.
        input as WebViewInput
        scopeHolder.launch(mainDispatcher){
            webViewInputs.emit(input)
        }
    }
}
