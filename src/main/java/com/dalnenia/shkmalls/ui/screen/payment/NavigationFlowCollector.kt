/*
 * Reacts to navigation events from TenantPaymentQueuingViewModel by starting the chosen payment
 * channel or showing the outcome. An InitiatePayment event opens the in-app browser for MPGS,
 * sends a WeChat pay request whose completion asks the view model to poll the order's payment
 * status, and does nothing for UnionPay. A PaymentResult event maps the status to a success flag
 * and calls navigateToResult with the shared scope and NavController.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.PaymentInAppBrowserScreenNavDestination
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionQueuingResult
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingInput
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import com.dalnenia.shkmalls.utils.wechat.WeChatRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.util.WeChatPay

internal class NavigationFlowCollector(
    private val navController: NavController,
    private val viewModel: TenantPaymentQueuingViewModel,
    private val settlementResult: TenantSettlementMethodParserResult,
    private val scope: CoroutineScope,
) : FlowCollector<TenantPaymentQueueingNavigation> {

    override suspend fun emit(value: TenantPaymentQueueingNavigation) {
        // For WeChat, the order ID used for polling comes from settlementResult rather than the
        // transaction result, and polling is requested only from onSendFinish, after the request
        // has been sent. MPGS results carry either a URL or HTML content, which is wrapped in
        // EncodedString and passed as the browser's redirectUrl.
        when (value) {
            is TenantPaymentQueueingNavigation.InitiatePayment -> when (val result = value.type) {
                is PaymentTransactionQueuingResult.MPGS -> PaymentInAppBrowserScreenNavDestination
                    .getDestination(redirectUrl = EncodedString(result.urlOrHTMLContent))
                    .let(block = navController::navigate)

                is PaymentTransactionQueuingResult.WeChat -> WeChatPay.sendReq(
                    weChatRequest = WeChatRequest.PaymentRequest(
                        appId = result.appid,
                        partnerId = result.partnerid,
                        prepayId = result.prepayid,
                        packageValue = result.pkg,
                        nonceStr = result.noncestr,
                        timeStamp = result.timestamp.toString(),
                        sign = result.sign,
                    ),
                    onSendFinish = {
                        viewModel.createInput(
                            event = TenantPaymentQueueingInput.PollingPaymentStatus(
                                orderId = settlementResult.orderId,
                            ),
                        )
                    },
                )

                // UnionPay needs no navigation here
                is PaymentTransactionQueuingResult.UnionPay -> Unit
            }

            is TenantPaymentQueueingNavigation.PaymentResult -> value.status.run {
                // navigateToResult gets the scope and NavController and handles the navigation
                // itself; this collector only chooses the flag.
                navigateToResult(
                    isSuccess = when (this) {
                        // OtherStatus is treated like Failure, so any status other than Success
                        // shows the failure result.
                        PaymentStatusQueuingResult.Failure -> false
                        is PaymentStatusQueuingResult.OtherStatus -> false
                        PaymentStatusQueuingResult.Success -> true
                    },
                    scope = scope,
                    navController = navController,
                )
            }
        }
    }
}
