/*
 * Derives, as a flow, which payment method a reward payment uses. It combines four flows from the
 * injected PaymentDataStore and maps the latest required payment to a PaymentMethodType. Offline
 * and points-only payments map directly. Points-and-cash payment is delegated to the injected
 * BasePaymentLogic.
 */
package com.dalnenia.shkmalls.share.logic.payment

import app.payment.store.PaymentDataStore
import com.dalnenia.shkmalls.share.data.payment.PaymentMethodType
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.component.inject

class RewardPaymentLogic: BasePaymentLogic() {

    private val paymentState: PaymentDataStore by inject()
    private val baseLogic: BasePaymentLogic by inject()


    fun updatePaymentMethodFlow(): Flow<PaymentMethodType?> {
        return combine(
            paymentState.selectedCard,
            paymentState.paymentMethod,
            paymentState.requiredPayment,
            paymentState.creditCardPaymentParam
        ) { creditCard, paymentMethod, requiredPayment, creditCardPayment ->
            try {
                when(requiredPayment) {
                    is RequiredPayment.OfflinePayment -> PaymentMethodType.OfflinePayment
                    is RequiredPayment.PointsOnlyPayment -> PaymentMethodType.PointOnlyPayment
                    is RequiredPayment.PointsAndCashPayment -> {
                        // Emits null until credit card payment params are available.
                        creditCardPayment?.let {
                            baseLogic.createDirectPayment(
                                paymentMethod,
                                creditCardPayment
                            )
                        }
                    }
                    // A missing required payment throws, and the catch below turns that into a
                    // null emission instead of failing the flow.
                    null -> throw Exception("missing required payment")
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
