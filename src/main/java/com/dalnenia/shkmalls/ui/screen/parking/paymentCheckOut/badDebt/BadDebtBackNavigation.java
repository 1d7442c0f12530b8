/*
 * Sends a Back navigation to the outstanding-fee view model when invoked, unless the captured flag
 * is true, in which case it only returns Unit. Both id branches do the same thing, so id does not
 * change behavior.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.baddebt.OutStandingFeeViewModelImpl;

import kotlin.Unit;

public final class BadDebtBackNavigation implements NoArgAction {
    public final int id;
    public final boolean dismissible;
    public final OutStandingFeeViewModel viewModel;

    public BadDebtBackNavigation(boolean z, OutStandingFeeViewModel outStandingFeeViewModel, int id) {
        this.id = id;
        this.dismissible = z;
        this.viewModel = outStandingFeeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The view model must be an OutStandingFeeViewModelImpl, since navigate is reached
                // through that cast.
                if (!this.dismissible) {
                    OutStandingFeeViewModel.OutStandingFeeNavigation.Back back = OutStandingFeeViewModel.OutStandingFeeNavigation.Back.INSTANCE;
                    ((OutStandingFeeViewModelImpl) this.viewModel).navigate(back);
                }
                return Unit.INSTANCE;
            // Matches case 0 exactly; every id other than 0 arrives here.
            default:
                if (!this.dismissible) {
                    OutStandingFeeViewModel.OutStandingFeeNavigation.Back back = OutStandingFeeViewModel.OutStandingFeeNavigation.Back.INSTANCE;
                    ((OutStandingFeeViewModelImpl) this.viewModel).navigate(back);
                }
                return Unit.INSTANCE;
        }
    }
}
