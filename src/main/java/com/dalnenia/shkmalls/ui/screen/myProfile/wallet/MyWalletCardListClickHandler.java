/*
 * Turns a click into one of two navigations on the wallet card list view model, chosen by the int
 * given at construction. Type 0 goes back, and every other value, negatives included, goes to the
 * add-card destination.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModelImpl;

import kotlin.Unit;

public final class MyWalletCardListClickHandler implements NoArgAction {
    public final MyWalletCardListViewModel viewModel;

    public MyWalletCardListClickHandler(MyWalletCardListViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((MyWalletCardListViewModelImpl) this.viewModel).navigate(MyWalletCardListViewModel.MyWalletCardListNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MyWalletCardListViewModelImpl) this.viewModel).navigate(MyWalletCardListViewModel.MyWalletCardListNavigation.AddCard.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    // Selects which click action this handler performs.
    public final int type;
}
