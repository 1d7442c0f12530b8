/*
 * Drives the bad-debt payment flow outside the UI. It copies the payment view model's load state
 * into a Compose state holder and starts the payment with the session JSON. It then turns
 * card-payment events and payment actions into navigation, or into a WeChat pay request. It
 * launches three coroutines on the caller's scope, so they keep collecting until that scope is
 * cancelled. Most failure-type routes carry the receipts and the gross total as Gson JSON; only
 * the success routes carry no arguments.
 */
package app.baddebt

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.soldato.GsonHolder
import app.restaurant.ui.ActionLambda
import app.payment3.BlockLoadState
import app.payment3.CardPaymentViewModel
import app.payment3.CardPaymentViewModel.CardPaymentEvent
import app.payment3.InitParkingPayment
import app.payment3.ParkingPaymentViewModelBase
import app.payment3.ParkingPaymentViewModelBase.PaymentResult
import app.payment3.PaymentCardViewModel
import app.pay.PayCallback
import app.wechat.WeChatApi
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A plain suspend-free function, not a composable. Each call launches another set of collectors,
 * so calling it twice would navigate twice for every event.
 */
internal fun BadDebtPaymentEffect(
    coroutineScope: CoroutineScope,
    parkingPaymentViewModelBase: ParkingPaymentViewModelBase,
    sessionStatusJson: String,
    paymentLoadingState: MutableState<BlockLoadState?>,
    eventCreditCardViewModel: CardPaymentViewModel,
    navController: NavHostController,
    receipts: List<BadDebtReceipt>,
    grossTotal: Double,
) {
    // Forwards every emitted BlockLoadState to the screen, which picks the error, empty or normal
    // layout from it.
    coroutineScope.launch {
        parkingPaymentViewModelBase.paymentStateFlow.collect {
            paymentLoadingState.value = it
        }
    }
    // Starts the payment, passing the session status JSON through unchanged.
    parkingPaymentViewModelBase.dispatch(
        InitParkingPayment(
            sessionStatusJson
        )
    )
    // Only PaymentFail and PaymentSuccess lead anywhere; any other card-payment event is ignored.
    coroutineScope.launch {
        eventCreditCardViewModel.getEventFlow()
            .collect { event ->
                if (event is CardPaymentEvent.PaymentFail) {
                    // Both segments are Gson JSON passed through Uri.encode, so characters such as
                    // slashes or braces cannot split the route. For example, grossTotal 12.5
                    // becomes the segment "12.5", and the receipts are wrapped in BadDebtReceipts
                    // before serializing.
                    navController.navigate(
                        "BadDebtPaymentFailScreen/${
                            Uri.encode(
                                GsonHolder.gson.toJson(BadDebtReceipts(receipts)),
                            )
                        }/${
                            Uri.encode(GsonHolder.gson.toJson(grossTotal))
                        }"
                    )
                } else if (event is CardPaymentEvent.PaymentSuccess) {
                    navController.navigate("BadDebtPaymentSuccessScreen")
                }
            }
    }
    // Maps each payment action from the parking view model to a destination, or to a WeChat
    // request.
    coroutineScope.launch {
        parkingPaymentViewModelBase.paymentActions
            .collect { action ->
                when (action) {
                    // Load opens the outstanding-fee bottom sheet with the same two encoded
                    // segments plus a literal true, and ActionLambda supplies the navigation
                    // options.
                    PaymentCardViewModel.PaymentSelection.Load -> {
                        navController.navigate(
                            "OutStandingFeeBottomSheetNav/${
                                Uri.encode(
                                    GsonHolder.gson.toJson(BadDebtReceipts(receipts)),
                                )
                            }/${
                                Uri.encode(GsonHolder.gson.toJson(grossTotal))
                            }/${true}",
                            builder = { ActionLambda(navController)(this) }
                        )
                    }

                    // Reset takes the user to the same fail screen, with the same arguments as a
                    // failed card payment.
                    PaymentCardViewModel.PaymentSelection.Reset -> {
                        navController.navigate(
                            "BadDebtPaymentFailScreen/${
                                Uri.encode(
                                    GsonHolder.gson.toJson(BadDebtReceipts(receipts)),
                                )
                            }/${
                                Uri.encode(GsonHolder.gson.toJson(grossTotal))
                            }"
                        )
                    }

                    is PaymentCardViewModel.PaymentSelection.SelectCardById -> {
                        // The card id is converted with toInt and wrapped in EncodedString before
                        // encoding. A null id makes Gson write the text null.
                        navController.navigate(
                            "SelectPaymentMethodBottomSheet?selectedPaymentMethodId=${
                                Uri.encode(
                                    GsonHolder.gson.toJson(action.selectedCardId?.let { EncodedString(it.toInt().toString()) })
                                )
                            },"
                        )
                    }

                    // PaymentResultStart also routes to the fail screen with the receipts and
                    // total.
                    PaymentResult.PaymentResultStart -> {
                        navController.navigate(
                            "BadDebtPaymentFailScreen/${
                                Uri.encode(
                                    GsonHolder.gson.toJson(BadDebtReceipts(receipts)),
                                )
                            }/${
                                Uri.encode(GsonHolder.gson.toJson(grossTotal))
                            }"
                        )
                    }

                    is PaymentResult.PaymentSuccess -> {
                        navController.navigate("BadDebtPaymentSuccessScreen")
                    }

                    is PaymentResult.WeChatPayment -> {
                        // Copies the server's prepay response into a WeChat PayReq. The timestamp
                        // is turned into a string because PayReq keeps it as text.
                        val req = PayReq()
                        req.appId = "YOUR_WECHAT_APP_ID"
                        req.partnerId = action.startWeChatPaymentResponse.partnerId
                        req.prepayId = action.startWeChatPaymentResponse.prepayId
                        req.packageValue = action.startWeChatPaymentResponse.pkg
                        req.nonceStr = action.startWeChatPaymentResponse.nonceStr
                        req.timeStamp = action.startWeChatPaymentResponse.timestamp.toString()
                        req.sign = action.startWeChatPaymentResponse.sign

                        // PayCallback is given the parking view model, so the WeChat result can be
                        // reported back to it.
                        WeChatApi.api.sendReq(
                            req,
                            PayCallback(parkingPaymentViewModelBase)
                        )
                    }
                }
            }
    }
}
