/*
 * Runs one of two actions on a PaymentPinViewModel, chosen by the case index. Index 0 navigates to
 * SetupPaymentPin, and every other value submits a SwitchMethod input carrying
 * AuthType.PaymentPin. It calls the interface directly, without casting to an implementation.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import app.function.NoArgAction;

import app.payment.store.AuthType;

import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel;

import kotlin.Unit;

public final class PaymentPinHandler implements NoArgAction {
    public final int caseIndex;
    public final PaymentPinViewModel viewModel;

    public PaymentPinHandler(PaymentPinViewModel paymentPinViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = paymentPinViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                this.viewModel.navigate(PaymentPinViewModel.PaymentPinNavigation.SetupPaymentPin.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                // A new SwitchMethod instance is built on every call.
                this.viewModel.createInput(new PaymentPinViewModel.PaymentPinInput.SwitchMethod(AuthType.PaymentPin));
                yield Unit.INSTANCE;
            }
        };
    }
}
