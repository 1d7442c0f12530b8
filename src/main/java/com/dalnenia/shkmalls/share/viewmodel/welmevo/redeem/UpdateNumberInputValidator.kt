/*
 * Runs one number input through validation as a flow body: it either throws a
 * PaymentLogicException or emits exactly one Unit to signal success.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import com.dalnenia.shkmalls.share.logic.PaymentLogicException
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput
import kotlinx.coroutines.flow.FlowCollector

// Checks the entered redeem value against the minimum and the available point dollars.
class UpdateNumberInputValidator (private val impl: RedeemWelmeVoViewModelImpl, private val input: UpdateNumberInput) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke (collector: FlowCollector<Unit>) {
        impl.logic.run {
            // The available amount is read once, when validation starts, and converted with toInt
            // before the comparison.
            val equivalentWelmeVo = impl._equivalentWelmeVo.value.toInt()
            val redeemValue = input.inputValue

            // The minimum is checked first and both bounds are inclusive. With equivalentWelmeVo
            // at 25, inputs 10 through 25 pass, 9 fails the minimum and 26 fails the balance. If
            // equivalentWelmeVo is below 10, every input fails.
            when {
                redeemValue < 10 -> throw PaymentLogicException.IsLessThanMinimumException("equivalent point dollar is less than 10")
                redeemValue > equivalentWelmeVo -> throw PaymentLogicException.InsufficientPointException("equivalent point dollar is less than redeem value")
            }
        }

        // This line is reached only when neither check has thrown.
        collector.emit(Unit)
    }
}
