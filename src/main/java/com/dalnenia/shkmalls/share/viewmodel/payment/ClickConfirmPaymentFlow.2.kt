/*
 * Checks the payment data held in viewModel.logic.paymentState2 before a confirm click goes ahead,
 * then emits a single Unit to the collector. The required payment must be present. For a
 * points-and-cash payment not settled by Wechat, the credit card parameter must be present too. A
 * failed check throws MissingDataException with a PaymentSectionErrorCode, so nothing is emitted.
 */
package com.dalnenia.shkmalls.share.viewmodel.payment

import com.dalnenia.shkmalls.share.data.errors.frontend.PaymentSectionErrorCode
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.logic.payment.SettlementMethod
import errors.MissingDataException
import kotlinx.coroutines.flow.FlowCollector

internal class ClickConfirmPaymentFlow(
    private val viewModel: RewardPaymentViewModelImpl,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val requiredPayment = with(viewModel) {
            logic.paymentState2.requiredPayment.value
                ?: throw MissingDataException(
                    "missing required data requiredPayment",
                    PaymentSectionErrorCode.CheckCreditCardPaymentParamError.RequiredPaymentNotFoundErrorCode,
                )
        }
        val settlementMethod = viewModel.logic.paymentState2.settlementMethod.value

        val creditCardParam = viewModel.logic.paymentState2.creditCardParam.value

        when (requiredPayment) {
            is RequiredPayment.PointsAndCashPayment -> {
                // A Wechat settlement needs no card parameter, so only other settlements,
                // including a null settlementMethod, require creditCardParam.
                if (settlementMethod != SettlementMethod.Wechat) {
                    if (creditCardParam == null) {
                        throw MissingDataException(
                            "missing required data for credit card payment",
                            PaymentSectionErrorCode.CheckCreditCardPaymentParamError.CreditCardParamNotFoundErrorCode,
                        )
                    }
                }
            }

            else -> {
                /* ignored */
            }
        }
        collector.emit(Unit)
    }
}
