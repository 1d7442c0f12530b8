/*
 * Wraps a PrivoRoBySpendingViewModel as a no-argument callback whose action is picked by the case
 * index given at construction, so one class serves two controls on the same screen. invoke keeps
 * no state beyond its two final fields, returns Unit on every path, and may be called any number
 * of times.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModelImpl;

import kotlin.Unit;

public final class PrivoRoBySpendingHandler implements NoArgAction {
    /**
     * Fixed at construction, and it never changes afterwards. Any value other than 0, negatives
     * included, selects the redeem path.
     */
    public final int caseIndex;
    public final PrivoRoBySpendingViewModel viewModel;

    public PrivoRoBySpendingHandler(PrivoRoBySpendingViewModel privoRoBySpendingViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = privoRoBySpendingViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Index 0 navigates Close, and every other value sends RedeemParking. Any viewModel that
        // is not a PrivoRoBySpendingViewModelImpl makes the cast throw.
        return switch (this.caseIndex) {
            case 0 -> {
                ((PrivoRoBySpendingViewModelImpl) this.viewModel).navigate(PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation.Close.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> {
                ((PrivoRoBySpendingViewModelImpl) this.viewModel).createInput(PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.RedeemParking.INSTANCE);
                yield Unit.INSTANCE;
            }
        };
    }
}
