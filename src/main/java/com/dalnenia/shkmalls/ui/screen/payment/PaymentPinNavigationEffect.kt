/*
 * Collects the view model's navigateTo flow with a PaymentPinNavigationCollector. The collector is
 * built from this class's routes, controller, scope and the two mutable states, so every
 * navigation event the model emits is handled there.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.payment.VerifyPinType
import com.dalnenia.shkmalls.share.logic.payment.PaymentVerifyPinStatus
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import kotlinx.coroutines.CoroutineScope

class PaymentPinNavigationEffect(
    private val model: PaymentPinViewModel,
    private val backRoute: String,
    private val successRoute: String,
    private val type: VerifyPinType,
    private val controller: NavController,
    private val scope: CoroutineScope,
    private val pinStatus: MutableState<PaymentVerifyPinStatus?>,
    private val remainingAttempts: MutableState<Int?>
) {
    /**
     * Suspends while navigateTo is collected and returns only if that flow completes. The
     * collector takes backRoute before model, which is the reverse of this class's constructor
     * order.
     */
    suspend fun invoke() {
        model.navigateTo.collect(
            PaymentPinNavigationCollector(
                backRoute,
                model,
                successRoute,
                type,
                controller,
                scope,
                pinStatus,
                remainingAttempts
            )
        )
    }
}
