/*
 * Adapts a PaymentPinSetupResultViewModel to a no-argument click callback. Each instance is fixed
 * to one of two actions by kind at construction. invoke sends the matching singleton input to the
 * view model through createInput and returns Unit. Kind 0 sends BiometricVerifyCancel, and every
 * other kind value, negatives included, sends ClickConfirm.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupResultViewModel;

import kotlin.Unit;

public final class PaymentPinSetupResultClick implements NoArgAction {

    public final int kind;
    public final PaymentPinSetupResultViewModel viewModel;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return getBiometricVerifyCancel();
            default: return getClickConfirm();
        }
    }

    /**
     * kind is stored without validation, so pass 0 for the biometric cancel action and any other
     * value for confirm.
     */
    public PaymentPinSetupResultClick(PaymentPinSetupResultViewModel paymentPinSetupResultViewModel, int kind) {
        this.kind = kind;
        this.viewModel = paymentPinSetupResultViewModel;
    }

    private Unit getClickConfirm() {
        PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.ClickConfirm clickConfirm = PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.ClickConfirm.INSTANCE;
        this.viewModel.createInput(clickConfirm);
        return Unit.INSTANCE;
    }

    private Unit getBiometricVerifyCancel() {
        PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.BiometricVerifyCancel biometricVerifyCancel = PaymentPinSetupResultViewModel.PaymentPinSetupResultInput.BiometricVerifyCancel.INSTANCE;
        this.viewModel.createInput(biometricVerifyCancel);
        return Unit.INSTANCE;
    }
}
