/*
 * Turns one button press on the confirm-redeem-parking screen into a single view-model call,
 * chosen by a case index fixed at construction. Index 0 asks the view model to navigate Back, and
 * any other index submits the Confirm input. Both paths cast the view model to
 * ConfirmRedeemParkingBySpendingViewModelImpl, so any other implementation makes invoke throw
 * ClassCastException. Each call returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl;

import kotlin.Unit;

public final class ConfirmRedeemParkingBySpendingHandler implements NoArgAction {
    public final int caseIndex;
    public final ConfirmRedeemParkingBySpendingViewModel viewModel;

    public ConfirmRedeemParkingBySpendingHandler(ConfirmRedeemParkingBySpendingViewModel confirmRedeemParkingBySpendingViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = confirmRedeemParkingBySpendingViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Negative indexes also fall to the default branch, so they send Confirm as well.
        return switch (this.caseIndex) {
            case 0 -> {
                ((ConfirmRedeemParkingBySpendingViewModelImpl) this.viewModel).navigate(ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.Back.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((ConfirmRedeemParkingBySpendingViewModelImpl) this.viewModel).createInput(ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingInput.Confirm.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
}
