/*
 * Wraps a no-argument callback that sends one fixed event to a brand detail view model, chosen by
 * classId: 0 sends the Back navigation, 1 sends the Login navigation, and any other value submits
 * the LinkAccount input instead. Each path returns Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.brand;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl;

import kotlin.Unit;

public final class BrandDetailActionHandler implements NoArgAction {
    // selects which action this instance performs
    public final int classId;
    public final BrandDetailViewModel $viewModel;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // Every branch casts the view model to BrandDetailViewModelImpl, so a different
                // implementation passed to the constructor throws ClassCastException only when the
                // callback runs.
                BrandDetailViewModel brandDetailViewModel = this.$viewModel;
                BrandDetailViewModel.BrandDetailNavigation.Back back = BrandDetailViewModel.BrandDetailNavigation.Back.INSTANCE;
                ((BrandDetailViewModelImpl)brandDetailViewModel).navigate(back);
                return Unit.INSTANCE;
            }
            case 1: {
                BrandDetailViewModel brandDetailViewModel = this.$viewModel;
                BrandDetailViewModel.BrandDetailNavigation.Login login = BrandDetailViewModel.BrandDetailNavigation.Login.INSTANCE;
                ((BrandDetailViewModelImpl)brandDetailViewModel).navigate(login);
                return Unit.INSTANCE;
            }
        }
        // Reached for any classId other than 0 or 1, for example 2 or -1, and calls createInput
        // rather than navigate.
        BrandDetailViewModel brandDetailViewModel = this.$viewModel;
        BrandDetailViewModel.BrandDetailInput.LinkAccount linkAccount = BrandDetailViewModel.BrandDetailInput.LinkAccount.INSTANCE;
        ((BrandDetailViewModelImpl)brandDetailViewModel).createInput(linkAccount);
        return Unit.INSTANCE;
    }

    /**
     * The int is the classId, so new BrandDetailActionHandler(vm, 1) builds a handler that sends
     * Login.
     */
    public BrandDetailActionHandler(BrandDetailViewModel brandDetailViewModel, int n) {
        this.classId = n;
        this.$viewModel = brandDetailViewModel;
    }
}
