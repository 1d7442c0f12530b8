/*
 * Once the start effect has set started, turns a pending flag into a Failure PaymentResult
 * navigation on the view model and then clears the flag.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.logic.payment.PaymentStatusQueuingResult
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel.TenantPaymentQueueingNavigation
import kotlin.jvm.internal.Ref

class TenantPaymentQueueingFailureEffect(
    private val pendingUpdate: Ref.ObjectRef<Boolean?>,
    private val viewModel: TenantPaymentQueuingViewModel,
    private val started: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        if (!started.value) return
        // Only the flag's presence is checked, so true and false both lead to failure; clearing it
        // afterwards stops a re-run from navigating twice.
        pendingUpdate.element?.run {
            viewModel.navigate(
                navigation = TenantPaymentQueueingNavigation.PaymentResult(
                    status = PaymentStatusQueuingResult.Failure,
                ),
            )
            pendingUpdate.element = null
        }
    }

}
