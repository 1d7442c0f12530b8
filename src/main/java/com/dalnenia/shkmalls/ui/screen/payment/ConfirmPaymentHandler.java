/*
 * Maps a case index fixed at construction to one action on a confirm-payment view model. Index 0
 * closes, 1 asks for password confirmation, and any other value proceeds with biometrics. Every
 * branch casts to ConfirmPaymentViewModelImpl and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.payment;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.ConfirmPaymentViewModelImpl;

import kotlin.Unit;

public final class ConfirmPaymentHandler implements NoArgAction {
    public final int caseIndex;
    public final ConfirmPaymentViewModel viewModel;

    public ConfirmPaymentHandler(ConfirmPaymentViewModel confirmPaymentViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = confirmPaymentViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        return switch (this.caseIndex) {
            // Close is submitted as input before the Exit navigation runs, so the view model
            // receives it while the screen is still current.
            case 0 -> {
                ((ConfirmPaymentViewModelImpl) this.viewModel).createInput(ConfirmPaymentViewModel.ConfirmPaymentInput.Close.INSTANCE);
                ((ConfirmPaymentViewModelImpl) this.viewModel).navigate(ConfirmPaymentViewModel.ConfirmPaymentNavigation.Exit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ((ConfirmPaymentViewModelImpl) this.viewModel).createInput(ConfirmPaymentViewModel.ConfirmPaymentInput.PasswordConfirm.INSTANCE);
                yield Unit.INSTANCE;
            }
            // Any index other than 0 or 1, negatives included, lands here.
            default -> {
                ((ConfirmPaymentViewModelImpl) this.viewModel).createInput(ConfirmPaymentViewModel.ConfirmPaymentInput.ProceedBiometric.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
}
