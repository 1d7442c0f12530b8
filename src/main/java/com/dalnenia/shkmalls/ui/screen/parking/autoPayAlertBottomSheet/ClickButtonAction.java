/*
 * Sends the parking auto-payment view model its ClickButton input when invoked, acting as a
 * no-argument callback that returns Unit. The variant picks a branch, but every branch sends the
 * same shared ClickButton instance once.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet;

import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ClickButtonAction implements NoArgAction {
    public final int variant;
    /**
     * The same view model receives the input on every call to invoke.
     */
    public final ParkingAutoPaymentViewModel viewModel;

    /**
     * The view model must be a ParkingAutoPaymentViewModelImpl when invoke runs, because invoke
     * casts it; any other implementation makes invoke throw ClassCastException.
     */
    public ClickButtonAction(ParkingAutoPaymentViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Variants 0 and 1 and any other value, including negatives, all reach an identical
        // createInput call.
        switch (this.variant) {
            case 0:
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton input = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton.INSTANCE;
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input);
                return Unit.INSTANCE;
            case 1:
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton input2 = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton.INSTANCE;
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input2);
                return Unit.INSTANCE;
            default:
                ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton input3 = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickButton.INSTANCE;
                ((ParkingAutoPaymentViewModelImpl) this.viewModel).createInput(input3);
                return Unit.INSTANCE;
        }
    }
}
