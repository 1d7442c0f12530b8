/*
 * Sends one of three payment inputs through the reward payment view model's sendInput method, with
 * no cast to an implementation class. Case 0 goes back, case 1 confirms the payment, and any other
 * index asks to select a payment method.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem;

import com.dalnenia.shkmalls.share.viewmodel.payment.BasePaymentViewModel;
import com.dalnenia.shkmalls.share.viewmodel.payment.RewardPaymentViewModel;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RewardPaymentActionHandler implements NoArgAction {
    public final int caseIndex;
    public final RewardPaymentViewModel viewModel;

    public RewardPaymentActionHandler(RewardPaymentViewModel rewardPaymentViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = rewardPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RewardPaymentViewModel rewardPaymentViewModel = this.viewModel;
        switch (i) {
            case 0:
                rewardPaymentViewModel.sendInput(BasePaymentViewModel.BasePaymentInput.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                rewardPaymentViewModel.sendInput(BasePaymentViewModel.BasePaymentInput.ClickConfirmPayment.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A new input object is built on every call with true as its argument, unlike the
                // singleton inputs in the other cases.
                rewardPaymentViewModel.sendInput(new BasePaymentViewModel.BasePaymentInput.ClickSelectPaymentMethod(true));
                return Unit.INSTANCE;
        }
    }
}
