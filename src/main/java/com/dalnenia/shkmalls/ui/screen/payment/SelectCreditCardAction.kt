/*
 * A no-argument function object that, when invoked, sends the view model a SelectPaymentMethod
 * input for its fixed card, usable directly as a () -> Unit click handler.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel

class SelectCreditCardAction(
    private val viewModel: TenantSelectPaymentViewModel,
    private val card: TenantSettlementMethod.CreditCard
) : () -> Unit {
    override fun invoke() {
        viewModel.createInput(
            TenantSelectPaymentViewModel.TenantSelectPaymentInput.SelectPaymentMethod(card)
        )
    }
}
