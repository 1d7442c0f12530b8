/*
 * Wraps a brand list view model as a no-argument action that, when invoked, casts it to
 * BrandListViewModelImpl, sends the OnBackClick input and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList;

import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel;
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class BrandListBackClickAction implements NoArgAction {
    /**
     * This index picks the switch branch, but both branches send the same input, so every value
     * behaves alike.
     */
    public final int caseIndex;
    public final BrandListViewModel viewModel;

    public BrandListBackClickAction(BrandListViewModel brandListViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = brandListViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        BrandListViewModel brandListViewModel = this.viewModel;
        switch (i) {
            case 0:
                ((BrandListViewModelImpl) brandListViewModel).createInput(BrandListViewModel.BrandListInput.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BrandListViewModelImpl) brandListViewModel).createInput(BrandListViewModel.BrandListInput.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
