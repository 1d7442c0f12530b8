/*
 * Handles a pending payment outcome once queuing has started. The first value of the pair decides
 * the path, and the CardType2 value is not read. True asks the view model to poll the order's
 * payment status and clears the IS_PAYMENT_SUCCESSFUL entry in the back stack entry's saved state;
 * false navigates to a Failure result.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import card.CardType2
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingInput
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import kotlin.jvm.internal.Ref

class TenantPaymentQueueingResultEffect(
    private val pendingUpdate: Ref.ObjectRef<Pair<Boolean, CardType2>?>,
    private val viewModel: TenantPaymentQueuingViewModel,
    private val settlementResult: TenantSettlementMethodParserResult,
    private val started: MutableState<Boolean>,
    private val entryState: State<NavBackStackEntry?>,
) {

    suspend operator fun invoke() {
        if (!started.value) return
        pendingUpdate.element?.let { value ->
            if (value.first) {
                viewModel.createInput(
                    event = TenantPaymentQueueingInput.PollingPaymentStatus(
                        orderId = settlementResult.orderId,
                    ),
                )
                // The safe calls mean that a missing entry or saved state handle skips the clear,
                // but polling has already been requested.
                entryState.value?.savedStateHandle?.set<Boolean>("IS_PAYMENT_SUCCESSFUL", null)
            } else viewModel.navigate(
                navigation = TenantPaymentQueueingNavigation.PaymentResult(
                    status = PaymentStatusQueuingResult.Failure,
                ),
            )
            // Cleared on both paths, so each pending value is handled only once.
            pendingUpdate.element = null
        }
    }

}
