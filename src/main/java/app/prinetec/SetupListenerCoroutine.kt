/*
 * Turns each navigation intent raised by the web page into an Android action: a system share
 * sheet, a call on the held fragment manager, or a NavDispatcher route. Every routed branch passes
 * the fragment's createBridge() result as the origin route. The cashier and PIN branches first set
 * the fragment's cashierActive flag. Values that go into a route path are wrapped in
 * EncodedString, serialised to JSON with the shared Gson instance, and then passed through
 * Uri.encode so that each one occupies a single path segment.
 */
package app.prinetec

import android.content.Intent
import android.net.Uri
import app.navigation.NavDestination
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.payment.route.RouteParams
import app.payment.route.paymentPath
import app.viewmodel.user.UserDataKoinHolder
import com.dalnenia.shkmalls.model.EncodedString
import json.GsonHolder
import payment.PaymentState
import bridazo.BridaZoModelImpl

class SetupListenerCoroutine(private val fragment: BaseWebFragment) {
    suspend operator fun invoke(event: BridaZoModelImpl.NavigationIntent) {
        fragment.logger.log("navigateTo: $event")
        when (event) {
            is BridaZoModelImpl.NavigationIntent.ShareNavigation -> {
                val weblink = event.content
                val title = event.title
                // trimIndent drops the blank first and last lines and the shared leading
                // whitespace, so title Sale and link x become Sale and x on two lines.
                val shareBody =
                    """
		            $title
		            $weblink
		            """.trimIndent()
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, title)
                    putExtra(Intent.EXTRA_TEXT, shareBody)
                }.let { sharingIntent ->
                    if (sharingIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(
                            Intent.createChooser(sharingIntent, "ShareTo"),
                            null,
                        )
                    } else {
                        fragment.logger
                            .w {
                                "can not share $weblink"
                            }
                    }
                }
            }

            BridaZoModelImpl.NavigationIntent.BackNavigation -> {
                // createBridge is called here only to check the route type; the route itself is
                // never dispatched.
                val prevRoute = fragment.createBridge()
                // The S call runs only for a PrineTecRoute origin. Nothing happens when the holder
                // has no fragment manager.
                if (prevRoute is NavRoute.PrineTecRoute) {
                    FragmentManagerHolder.fragmentManager?.S()
                }
            }

            is BridaZoModelImpl.NavigationIntent.CashierNavigation -> {
                // The flag is set before the route is requested.
                fragment.cashierActive = true
                val route = fragment.createBridge()
                val orderId = EncodedString(event.orderId)
                // A missing expiry is written into the path as 0.
                val expiredTime = event.expiredTime ?: 0L
                val amount = event.amount?.let { EncodedString(it) }
                val gson = GsonHolder.gson
                val encodedOrderId = Uri.encode(gson.toJson(orderId))
                // Gson writes a null amount as the text null, so that segment is never empty.
                // Uri.encode escapes characters such as slashes and quotes, so the JSON cannot
                // split the path.
                val encodedAmount = Uri.encode(gson.toJson(amount))
                NavDispatcher.navigate(
                    route = route,
                    destination =
                        NavDestination.RouteDestination(
                            "TenantPaymentBottomSheet/$encodedOrderId/$expiredTime/$encodedAmount",
                            false,
                        ),
                    null,
                )
            }

            is BridaZoModelImpl.NavigationIntent.JDWebNavigation -> {
                // The intent's isReplace value is passed on as useTopBar.
                NavDispatcher.navigateTenantDetail(
                    url = event.urlString,
                    useTopBar = event.isReplace,
                    fromRoute = fragment.createBridge(),
                )
            }

            is BridaZoModelImpl.NavigationIntent.LoginNavigation -> {
                val isLoggedIn = UserDataKoinHolder.getUserDataViewModel().isLoggedIn()
                // A user who is already signed in gets no navigation at all.
                if (!isLoggedIn) {
                    NavDispatcher.navigateIam(
                        fragment.createBridge(),
                        null,
                    )
                }
            }

            is BridaZoModelImpl.NavigationIntent.PaymentInQueueNavigation -> {
                val route = fragment.createBridge()
                // The payment path holding the order id is itself wrapped and encoded below so
                // that it fits in one segment.
                val path = paymentPath(RouteParams(null, mapOf("orderId" to event.orderId)))
                NavDispatcher.navigate(
                    route = route,
                    destination =
                        NavDestination.RouteDestination(
                            "TenantPaymentQueueingScreen/" + Uri.encode(GsonHolder.gson.toJson(EncodedString(path))),
                            false,
                        ),
                    null,
                )
            }

            is BridaZoModelImpl.NavigationIntent.PaymentResultNavigation -> {
                // isSuccess is written into the path as true or false.
                NavDispatcher.navigate(
                    route = fragment.createBridge(),
                    destination =
                        NavDestination.RouteDestination(
                            "TenantPaymentResultBottomSheet/${event.isSuccess}",
                            false,
                        ),
                    null,
                )
            }

            is BridaZoModelImpl.NavigationIntent.RewardDetailNavigation -> {
                // Reward details are not navigated to from here
            }

            is BridaZoModelImpl.NavigationIntent.QrCodeScannerNavigation -> {
                NavDispatcher.navigate(
                    route = fragment.createBridge(),
                    destination =
                        NavDestination.RouteDestination(
                            "MyRewardScannerScreen?requestId=${event.requestId},",
                            false,
                        ),
                    null,
                )
            }

            is BridaZoModelImpl.NavigationIntent.VerifyPinNavigation -> {
                // As in the cashier branch, the fragment is marked cashier-active before routing.
                fragment.cashierActive = true
                NavDispatcher.navigate(
                    route = fragment.createBridge(),
                    destination =
                        NavDestination.RouteDestination(
                            "PaymentPinBottomSheet/" +
                                Uri.encode(
                                    GsonHolder.gson.toJson(
                                        EncodedString(
                                            PaymentState.Payment(event.orderId).let<PaymentState, String> {
                                                // The value is always built as Payment, so this
                                                // branch is taken and gives payment/ plus the id,
                                                // for example payment/42 for order 42.
                                                when (it) {
                                                    is PaymentState.Payment -> {
                                                        "payment/${it.orderId}"
                                                    }

                                                    PaymentState.Empty.EMPTY -> {
                                                        "biometric"
                                                    }
                                                }
                                            },
                                        ),
                                    ),
                                ),
                            false,
                        ),
                    null,
                )
            }
        }
    }
}
