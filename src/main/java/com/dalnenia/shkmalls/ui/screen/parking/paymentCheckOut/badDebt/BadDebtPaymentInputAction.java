/*
 * Forwards one of three payment inputs to the parking payment view model through handleInput,
 * chosen by id: 0 sends Back, 1 ClickConfirmPayment and any other id a ClickSelectPaymentMethod
 * built with false. Unlike the status handlers, it calls the view model interface directly, with
 * no cast to an implementation.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel;

import app.function.NoArgAction;

import kotlin.Unit;

public final class BadDebtPaymentInputAction implements NoArgAction {
    public final int id;
    public final ParkingPaymentViewModel viewModel;

    public BadDebtPaymentInputAction(ParkingPaymentViewModel parkingPaymentViewModel, int id) {
        this.id = id;
        this.viewModel = parkingPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    BasePaymentViewModel.BasePaymentInput.Back back = BasePaymentViewModel.BasePaymentInput.Back.INSTANCE;
                    this.viewModel.handleInput(back);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment confirm = BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment.INSTANCE;
                    this.viewModel.handleInput(confirm);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The false argument is fixed, so every instance outside ids 0 and 1, negative
                    // ids included, sends the same selection input.
                    BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod method = new BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod(false);
                    this.viewModel.handleInput(method);
                    return Unit.INSTANCE;
                }
        }
    }
}
