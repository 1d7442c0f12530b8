/*
 * Starts payment queuing once per started flag by turning the parsed settlement method into a
 * PaymentTransactionType and sending it to the view model. MPGS VM and AMEX use the order and card
 * IDs with the browser and screen size, UnionPay uses the order and card IDs, and WeChat uses only
 * the order ID; each becomes a PollingTransaction input. PointOnly yields no transaction, so
 * payment status polling starts directly. The started flag set here also gates the failure and
 * result effects.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.logic.payment.PaymentTransactionType
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingInput
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult

class TenantPaymentQueueingStartEffect(
    private val result: TenantSettlementMethodParserResult,
    private val browser: String?,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val viewModel: TenantPaymentQueuingViewModel,
    private val started: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // Polling is started only once
        if (started.value) return
        // Set before any input is sent, so a later call returns at once even if this call stops
        // partway.
        started.value = true
        // The MPGS branches require browser to be non-null and throw NullPointerException
        // otherwise.
        when (result) {
            is TenantSettlementMethodParserResult.MPGS.VM -> PaymentTransactionType.MPGS.VM(
                orderId = result.orderId,
                cardId = result.cardId,
                browser = browser!!,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
            )

            is TenantSettlementMethodParserResult.MPGS.AMEX -> PaymentTransactionType.MPGS.AMEX(
                orderId = result.orderId,
                cardId = result.cardId,
                browser = browser!!,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
            )

            is TenantSettlementMethodParserResult.UnionPay -> PaymentTransactionType.UnionPay(
                orderId = result.orderId,
                cardId = result.cardId,
            )

            is TenantSettlementMethodParserResult.WeChat -> PaymentTransactionType.WeChat(
                orderId = result.orderId,
            )

            // Point-only payments have no transaction, only the payment status is polled
            is TenantSettlementMethodParserResult.PointOnly -> null
        }.apply {
            if (this != null) viewModel.createInput(
                event = TenantPaymentQueueingInput.PollingTransaction(type = this),
            )
            else viewModel.createInput(
                event = TenantPaymentQueueingInput.PollingPaymentStatus(
                    orderId = result.orderId,
                )
            )
        }
    }

}
