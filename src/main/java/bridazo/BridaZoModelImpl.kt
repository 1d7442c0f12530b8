/*
 * Listens to web bridge events from logic.eventChannel and answers each one either with a token
 * response sent through eventFlow or with a NavigationIntent passed to navigate. Every handler is
 * a separate flow that keeps only ExtendedEvent values with one eventName and is launched in the
 * scope taken from scopeHolder.extractScope(). For the navigation, paymentResult and share
 * handlers, a thrown FrontEndException is routed through onFailure to handleBridgeError. The
 * navigation handler checks the navParams map for each directTo value before it builds the intent.
 */
package bridazo

import app.bridge.event.UserWebBridgeViewModel
import app.bridge.event.WebBridgeEventResponse
import app.bridge.event.WebEvent
import app.errors.FrontEndException
import app.errors.WritePaymentStatus
import app.gql.input.ActionEnum
import app.links.LinkNavigator
import bridge.BridgeRequest
import common.extractScope
import common.observeEvents
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import bridazo.BridaZoModelImpl.NavigationIntent.*

class BridaZoModelImpl: UserWebBridgeViewModel<BridaZoModelImpl.NavigationIntent>() {
    // These are the requests this view model hands to navigate. Each case carries only values read
    // from the bridge event's params, or the event's requestId.
    sealed interface NavigationIntent: BridgeRequest {
        object BackNavigation: NavigationIntent
        /**
         * isReplace is true only when the web side sent a real Boolean true.
         */
        data class JDWebNavigation(
            val urlString: String,
            val isReplace: Boolean
        ): NavigationIntent
        data class PaymentResult(val isSuccess: Boolean): NavigationIntent
        data class Share(
            val title: String?,
            val content: String?
        ): NavigationIntent
        data class Login(
            val redirectUrl: String?
        ): NavigationIntent
        data class VerifyPin(
            val orderId: String,
            val triggerPage: String?
        ): NavigationIntent
        /**
         * expiredTime is the Double sent by the web side, truncated to Long.
         */
        data class Cashier(
            val orderId: String,
            val triggerPage: String?,
            val amount: String?,
            val expiredTime: Long?,
        ): NavigationIntent
        /**
         * ordierId holds the value read from the navParams key "orderId".
         */
        data class PaymentInQueue(
            val ordierId: String,
            val triggerPage: String?,
        ): NavigationIntent
        data class RewardDetail(
            val id: String
        ): NavigationIntent
        data class ScannerQRCode(
            val requestId: String?
        ): NavigationIntent
    }

    //region Bridge
    // Each bridge event is filtered by its name and handled in its own flow.
    init {
        // Token fetching is the only handler here that replies to the web side, and the only one
        // moved to ioRepository by flowOn.
        observeTagged(
            logic.eventChannel
                .filterIsInstance<WebEvent.ExtendedEvent>()
                .filter { it.eventName == "getToken" },
            id = "getToken",
            { it.handleBridgeError() }
        ) { event ->
            val token = try {
                // A failed fetch is printed and becomes null. The web caller still gets a
                // response, with a null payload, instead of the flow stopping.
                logic.fetchSolbeLioJwtToken(ActionEnum.JD)
            } catch (e: Exception) {
                println("[KMM] exception: $e")
                null
            }
            // The response repeats eventName and requestId so the caller can match it to its
            // request. The payload is a map with one accessToken entry, or null when no token was
            // obtained.
            eventFlow.emit(
                WebBridgeEventResponse(
                    event.eventName,
                    event.requestId,
                    token?.let { mapOf("accessToken" to it) }
                )
            )
        }.flowOn(ioRepository).launchIn(scopeHolder.extractScope())

        // This handler has no onFailure. When the deeplink param is absent, nothing is opened.
        logic.eventChannel
            .filterIsInstance<WebEvent.ExtendedEvent>()
            .filter { it.eventName == "deeplink" }
            .observeEvents {
                it.params["deeplink"]
                    ?.toString()
                    ?.let { LinkNavigator.openLink(it) }
            }.launchIn(scopeHolder.extractScope())

        logic.eventChannel
            .filterIsInstance<WebEvent.ExtendedEvent>()
            .filter { it.eventName == "navigation" }
            .observeEvents(
                onFailure = { it.handleBridgeError() },
                {
                    // A missing directTo throws the same 1002 code as an unknown directTo value in
                    // the else branch.
                    val directTo = it.params["directTo"]?.toString()
                        ?: throw FrontEndException(
                            "Tenant unexpected navigation intent",
                            WritePaymentStatus.WritePaymentCode1002
                        )
                    when (directTo) {
                        "prineTec" -> {
                            // The cast is unchecked. If navParams is absent or is not a Map, as?
                            // gives null, and every lookup below then gives null too.
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            val url = navParams?.get("url") as? String
                            // A missing, non-String or blank url fails with code 1001. For
                            // isReplace, a String such as "true" is not a Boolean, so it falls
                            // back to false.
                            if (url.isNullOrBlank()) {
                                throw FrontEndException(
                                    "prineTec navParams missing param url",
                                    WritePaymentStatus.WritePaymentCode1001
                                )
                            }
                            val isReplace = navParams?.get("isReplace") as? Boolean ?: false
                            navigate(JDWebNavigation(url, isReplace))
                        }
                        "verifyPin" -> {
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            val orderId = navParams?.get("orderId")?.toString()
                            // Because the value is turned into text with toString, any non-null
                            // value passes this check. An empty string or a number is accepted as
                            // the order id.
                            if (orderId == null) {
                                throw FrontEndException(
                                    "Tenant navigation `verifyPin` missing orderId param",
                                    WritePaymentStatus.WritePaymentCode1002
                                )
                            }
                            val triggerPage = navParams?.get("triggerPage")?.toString()
                            navigate(VerifyPin(orderId, triggerPage))
                        }
                        "login" -> {
                            // Login has no required params, so redirectUrl may be null.
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            val redirectUrl = navParams?.get("redirectUrl")?.toString()
                            navigate(Login(redirectUrl))
                        }
                        "cashier" -> {
                            // Cashier applies the same orderId rule as verifyPin. The other fields
                            // are optional.
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            val orderId = navParams?.get("orderId")?.toString()
                            if (orderId == null) {
                                throw FrontEndException(
                                    "Tenant navigation `cashier` missing orderId param",
                                    WritePaymentStatus.WritePaymentCode1002
                                )
                            }
                            val triggerPage = navParams?.get("triggerPage")?.toString()
                            val amount = navParams?.get("amount")?.toString()
                            // Only a Double is accepted here. For example, 1500.9 becomes 1500. An
                            // Int or String value gives null.
                            val expiredTime = (navParams?.get("expiredTime") as? Double)?.toLong()
                            navigate(Cashier(orderId, triggerPage, amount, expiredTime))
                        }
                        "paymentInQueue" -> {
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            // This check repeats the orderId rule used by cashier and verifyPin.
                            val orderId = navParams?.get("orderId")?.toString()
                            if (orderId == null) {
                                throw FrontEndException(
                                    "Tenant navigation `paymentInQueue` missing orderId param",
                                    WritePaymentStatus.WritePaymentCode1002
                                )
                            }
                            val triggerPage = navParams?.get("triggerPage")?.toString()
                            navigate(PaymentInQueue(orderId, triggerPage))
                        }
                        "rewardDetail" -> {
                            val navParams = it.params["navParams"] as? Map<String, Any?>
                            // Unlike orderId, rewardId must already be a non-blank String. A
                            // number fails here with code 1001.
                            val rewardId = navParams?.get("rewardId") as? String
                            if (rewardId.isNullOrBlank()) {
                                throw FrontEndException(
                                    "rewardDetail navParams missing param rewardId",
                                    WritePaymentStatus.WritePaymentCode1001
                                )
                            }
                            navigate(RewardDetail(rewardId))
                        }
                        "qrCodeScanner" -> {
                            // The scanner intent carries the event's own requestId rather than a
                            // navParams value. It may be null.
                            navigate(ScannerQRCode(it.requestId))
                        }
                        else -> throw FrontEndException(
                            "Tenant unexpected navigation intent",
                            WritePaymentStatus.WritePaymentCode1002
                        )
                    }
                }
            ).launchIn(scopeHolder.extractScope())

        logic.eventChannel
            .filterIsInstance<WebEvent.ExtendedEvent>()
            .filter { it.eventName == "paymentResult" }
            .observeEvents(
                onFailure = { it.handleBridgeError() }
            ) {
                // Only the exact text "success" maps to true. A missing status or any other value
                // maps to false.
                navigate(PaymentResult(it.params["status"]?.toString() == "success"))
            }.launchIn(scopeHolder.extractScope())

        logic.eventChannel
            .filterIsInstance<WebEvent.ExtendedEvent>()
            .filter { it.eventName == "share" }
            .observeEvents(
                onFailure = { it.handleBridgeError() }
            ) {
                // Title and content are both optional. Each is null when its param is absent.
                navigate(Share(it.params["title"]?.toString(), it.params["content"]?.toString()))
            }.launchIn(scopeHolder.extractScope())

        logic.eventChannel
            .filterIsInstance<WebEvent.ExtendedEvent>()
            .filter { it.eventName == "navigationBack" }
            .observeEvents {
                // navigationBack reads no params and has no onFailure handler.
                navigate(BackNavigation)
            }.launchIn(scopeHolder.extractScope())
    }
    //endregion Bridge
}
