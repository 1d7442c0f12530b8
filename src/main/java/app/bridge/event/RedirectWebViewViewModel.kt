/*
 * Turns bridge navigation effects into web view state and close analytics. Callers push each input
 * through createInput, which emits it on a shared flow with a replay of one, and three collectors
 * started in init read from it. Redirect effects are resolved into the page's WebEvent and are
 * also stored as the current target. Close effects read that stored target to choose which
 * analytics event to send. A Close that arrives before any Redirect finds no target and is only
 * logged.
 */
package app.bridge.event

import app.analytics4.InAppEvent
import app.campaign.CampaignUrlResolver
import app.gql.input.EnumValue
import app.imaging.extractScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import u8.BlockLoadState
import u8.BridgeInput
import webview.model.UrlTarget
import webview.model.WebEvent

class RedirectWebViewViewModel : BridgeNavigation() {

    private val redirectUseCase: CampaignUrlResolver by inject()

    private val errorEvents: MutableSharedFlow<BlockLoadState> = MutableSharedFlow()

    /**
     * A replay of one lets a collector that subscribes after an emission still receive the most
     * recent effect.
     */
    private val redirectInputs: MutableSharedFlow<BridgeNavigation.Effect> = MutableSharedFlow(replay = 1)

    private val redirectUrlState: MutableStateFlow<WebEvent?> = MutableStateFlow(null)
    override val page: StateFlow<WebEvent?> = redirectUrlState

    /**
     * Holds the last redirect target and is read only by the Close handler, so it reflects
     * whichever Redirect was seen most recently.
     */
    private val redirectInfoState: MutableStateFlow<UrlTarget?> = MutableStateFlow(null)

    init {
        val doRedirect = redirectInputs.filterIsInstance<BridgeNavigation.Effect.Redirect>()
            .guardedMap(
                logTag = "doRedirect",
                onCatch = {
                    errorEvents.emit(toLoadState("handleRedirectError", it))
                },
            ) {
                // A failure in this call is handed to onCatch, which turns it into a load state
                // emitted on errorEvents.
                redirectUseCase.resolveAction(it.redirect)
            }
            .flowOn(dispatcher())

        doRedirect
            .onEach {
                logger().debug("RedirectWebView", "redirectUrl: $it")
                redirectUrlState.value = it
            }
            .launchIn(scopeHolder.extractScope())

        redirectInputs
            .filterIsInstance<BridgeNavigation.Effect.Redirect>()
            .onEach {
                redirectInfoState.value = it.redirect
            }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.extractScope())

        redirectInputs
            .filterIsInstance<BridgeNavigation.Effect.Close>()
            .onEach { close ->
                val redirectInfo = redirectInfoState.value
                if (redirectInfo == null) {
                    logger().error("WebViewInput.Close", "missing redirect info or not map ga action")
                } else {
                    // Example: a close from the earn banner over a CampaignTarget yields the
                    // banner event tagged CAMPAIGN. A close from elsewhere over the same target
                    // maps to no event and reaches the error log below.
                    val event = if (close.isFromEarnBanner) {
                        InAppEvent.EarnBannerInappBrowserClickClose(
                            redirectInfo.pageTitle,
                            when (redirectInfo) {
                                is UrlTarget.CampaignTarget -> EnumValue.CAMPAIGN
                                is UrlTarget.EStampTarget.EStampMissionTarget -> EnumValue.MISSION
                                else -> EnumValue.UNKNOWN__
                            },
                        )
                    } else {
                        if (redirectInfo is UrlTarget.EStampTarget) {
                            InAppEvent.EStampInAppClickClose(redirectInfo.pageTitle)
                        } else {
                            null
                        }
                    }

                    if (event != null) {
                        trackEvent(event)
                    } else {
                        logger().error("WebViewInput.Close", "missing redirect info or not map ga action")
                    }
                }
            }
            .flowOn(dispatcher())
            .launchIn(scopeHolder.extractScope())
    }

    fun createInput(input: BridgeInput) {
        // The input must be a BridgeNavigation.Effect. Any other BridgeInput makes this cast throw
        // before anything is emitted.
        val effect = input as BridgeNavigation.Effect
        scopeHolder.extractScope().launch(launchContext()) {
            redirectInputs.emit(effect)
        }
    }
}
