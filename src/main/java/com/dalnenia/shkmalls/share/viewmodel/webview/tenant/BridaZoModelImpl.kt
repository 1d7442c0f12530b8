/*
 * Turns messages from the embedded web page into app actions for a tenant web view. Each private
 * job below subscribes to the same logic.resultFlow when the instance is built, keeps only
 * UserWebBridgeResult.ExtendedEvent items with one eventName, and is launched in scopeHolder, so
 * the jobs run side by side and an event reaches only the job whose name matches. Most handlers
 * end by calling navigate with a TenantNavigation value. The getToken job instead fetches a token
 * and answers the page through clickEvent, echoing the request's eventName and requestId. Required
 * parameters that are absent end in a MissingDataException thrown inside the handler.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.errors.frontend.WebErrorCode
import com.dalnenia.shkmalls.share.extension.asWildcardStringKeyedMap
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.WebBridgeEventResponse
import errors.MissingDataException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

class BridaZoModelImpl : UserWebBridgeViewModelImpl<BridaZoModelImpl.TenantNavigation>() {
    /**
     * Destinations the web page can ask for; the handlers below build one and pass it to navigate.
     * Nullable fields are ones the page may leave out.
     */
    sealed interface TenantNavigation : Input.Navigation {
        data class JDWebNavigation(val urlString: String, val isReplace: Boolean) : TenantNavigation
        data class VerifyPin(val orderId: String, val triggerPage: String?) : TenantNavigation
        data class Login(val redirectUrl: String?) : TenantNavigation
        data class Cashier(val orderId: String, val triggerPage: String?, val amount: String?, val expiredTime: Long?) : TenantNavigation
        data class PaymentInQueue(val ordierId: String, val triggerPage: String?) : TenantNavigation
        data class RewardDetail(val id: String) : TenantNavigation
        data class Share(val title: String?, val content: String?) : TenantNavigation
        data class PaymentResult(val isSuccess: Boolean) : TenantNavigation
        data class ScannerQRCode(val requestId: String?) : TenantNavigation
        object Back : TenantNavigation
    }

    /**
     * Answers "getToken" requests. Because flowOn(ioDispatcher) comes after the handler, the token
     * fetch runs on ioDispatcher, while launchIn collects in scopeHolder.
     */
    private val userInformationJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "getToken" }
        .loadingPageScope("getToken", { emit(it) }) { event ->
            try {
                // A returned token becomes the body {"accessToken": token}; a null token gives a
                // null body.
                val jdToken = logic.getUserTokenForThirdParty(GqlExternalAccessAction.JD)
                jdToken?.let { mapOf("accessToken" to it) }
            } catch (error: Exception) {
                // Any Exception from the fetch is logged and turned into null, so the page still
                // gets a reply with a null body instead of the job failing.
                println("[KMM] exception: $error")
                null
            }.let {
                // The reply reuses the incoming eventName and requestId, whether or not a token
                // was obtained.
                clickEvent.emit(
                    WebBridgeEventResponse(
                        eventName = event.eventName,
                        requestId = event.requestId,
                        body = it
                    )
                )
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)


    private val deeplinkJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "deeplink" }
        .onEachScope { }
        .launchIn(scopeHolder)

    /**
     * Reads params["directTo"] as a string and picks the destination. Each destination reads its
     * fields from the nested params["navParams"] map; when asWildcardStringKeyedMap yields null,
     * optional fields become null and required ones throw.
     */
    private val navigationJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "navigation" }
        .onEachScope({ emit(it) }) { event ->
            when (event.params["directTo"]?.toString()) {
                "prineTec" -> {
                    // url must be a non-blank String: a number fails the cast, and "" or "  "
                    // fails takeIf, so both reach the throw.
                    val urlString = (
                        event.params["navParams"].asWildcardStringKeyedMap()
                            ?.get("url") as? String
                        )?.takeIf { it.isNotBlank() } ?: throw MissingDataException(
                        "prineTec navParams missing param url",
                        WebErrorCode.WebBridgeMissingParams
                    )
                    // Only an actual Boolean counts; the string "true" fails the cast and gives
                    // false, as does a missing key.
                    val isReplace = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("isReplace") as? Boolean ?: false
                    navigate(TenantNavigation.JDWebNavigation(urlString = urlString, isReplace = isReplace))
                }

                "verifyPin" -> {
                    // toString accepts any non-null value, so a Double 42.0 becomes "42.0" and an
                    // empty string passes; only a missing or null orderId throws.
                    val orderId = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("orderId")?.toString()
                        ?: throw MissingDataException(
                            "Tenant navigation `verifyPin` missing orderId param",
                            WebErrorCode.WebBridgeUnexpectedNavigation
                        )

                    val triggerPage = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("triggerPage")?.toString()

                    navigate(TenantNavigation.VerifyPin(orderId = orderId, triggerPage = triggerPage))
                }

                "login" -> {
                    val redirectUrl = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("redirectUrl")?.toString()

                    navigate(TenantNavigation.Login(redirectUrl = redirectUrl))
                }

                "cashier" -> {
                    // Same orderId rule as verifyPin: any non-null value is stringified, and a
                    // null or absent value throws.
                    val orderId = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("orderId")?.toString()
                        ?: throw MissingDataException(
                            "Tenant navigation `cashier` missing orderId param",
                            WebErrorCode.WebBridgeUnexpectedNavigation
                        )

                    val triggerPage = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("triggerPage")?.toString()

                    // Kept as text, so a numeric 9.5 arrives as "9.5".
                    val amount = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("amount")?.toString()

                    // Only a Double is accepted, and toLong truncates toward zero: 1.7E12 becomes
                    // 1700000000000 and 12.9 becomes 12. An Int, Long or string value fails the
                    // cast and gives null.
                    val excpiredTime = (event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("expiredTime") as? Double)?.toLong()

                    navigate(
                        TenantNavigation.Cashier(
                            orderId = orderId,
                            triggerPage = triggerPage,
                            amount = amount,
                            expiredTime = excpiredTime,
                        )
                    )
                }

                "paymentInQueue" -> {
                    // Same orderId rule as cashier: stringified if present, and a throw if null or
                    // absent.
                    val orderId = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("orderId")?.toString()
                        ?: throw MissingDataException(
                            "Tenant navigation `paymentInQueue` missing orderId param",
                            WebErrorCode.WebBridgeUnexpectedNavigation
                        )

                    val triggerPage = event.params["navParams"].asWildcardStringKeyedMap()
                        ?.get("triggerPage")?.toString()

                    navigate(
                        TenantNavigation.PaymentInQueue(
                            ordierId = orderId,
                            triggerPage = triggerPage,
                        )
                    )
                }

                "rewardDetail" -> {
                    // The rewardId is read from navParams, as the other intents' params are.
                    // A blank or non-String value throws.
                    val rewardId = (event.params["navParams"].asWildcardStringKeyedMap()?.get("rewardId") as? String)
                        ?.takeIf { it.isNotBlank() }
                        ?: throw MissingDataException(
                            "rewardDetail navParams missing param rewardId",
                            WebErrorCode.WebBridgeMissingParams
                        )
                    navigate(TenantNavigation.RewardDetail(id = rewardId))
                }

                "qrCodeScanner" -> {
                    // Reads no navParams; the event's own requestId, which may be null, is passed
                    // on.
                    navigate(TenantNavigation.ScannerQRCode(event.requestId))
                }
                else -> {
                    // A missing directTo, or any name not matched above, throws. Matching is
                    // exact, so "Login" is rejected.
                    throw MissingDataException(
                        "Tenant unexpected navigation intent",
                        WebErrorCode.WebBridgeUnexpectedNavigation
                    )
                }
            }
        }.launchIn(scopeHolder)

    /**
     * Maps params["status"] to a two-way outcome; every "paymentResult" event leads to exactly one
     * PaymentResult navigation.
     */
    private val paymentResultJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "paymentResult" }
        .onEachScope({ emit(it) }) { event ->
            val paymentStatus = event.params["status"]?.toString()
            // Only an exact "success" gives true, while "SUCCESS", any other text or a missing
            // status gives false.
            if (paymentStatus == "success") {
                navigate(TenantNavigation.PaymentResult(true))
            } else {
                navigate(TenantNavigation.PaymentResult(false))
            }
        }.launchIn(scopeHolder)

    /**
     * Both fields are optional and stringified: an absent key gives null, and a number such as 3
     * gives "3".
     */
    private val shareJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "share" }
        .onEachScope({ emit(it) }) { event ->
            navigate(
                TenantNavigation.Share(
                    title = event.params["title"]?.toString(),
                    content = event.params["content"]?.toString(),
                )
            )
        }.launchIn(scopeHolder)

    /**
     * Ignores the event's params; each "back" event yields one Back navigation.
     */
    private val backJob = logic.resultFlow
        .filterIsInstance<UserWebBridgeResult.ExtendedEvent>()
        .filter { it.eventName == "back" }
        .onEachScope {
            navigate(TenantNavigation.Back)
        }.launchIn(scopeHolder)
}
