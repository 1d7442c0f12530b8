/*
 * A no-argument action that sends one fixed message to the edit view model each time it is
 * invoked, chosen by kind. Kind 0 asks the view model to navigate back, and any other kind submits
 * the save-favourite input. Both branches return Unit.INSTANCE.
 */
package com.dalnenia.shkmalls.ui.screen.editMall;

import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class CyviTiaEditAction implements NoArgAction {
    /**
     * Set once in the constructor. Only 0 is singled out, and every other value, negative ones
     * included, takes the save branch.
     */
    public final int kind;
    public final CyviTiaEditViewModel viewModel;

    public CyviTiaEditAction(CyviTiaEditViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The cast assumes the view model is a CyviTiaEditViewModelImpl. Any other
                // implementation throws ClassCastException here.
                CyviTiaEditViewModel.CyviTiaEditNavigation.Back back = CyviTiaEditViewModel.CyviTiaEditNavigation.Back.INSTANCE;
                ((CyviTiaEditViewModelImpl) viewModel).navigate(back);
                return Unit.INSTANCE;
            default:
                CyviTiaEditViewModel.CyviTiaEditInput.SaveFavourite saveFavourite = CyviTiaEditViewModel.CyviTiaEditInput.SaveFavourite.INSTANCE;
                ((CyviTiaEditViewModelImpl) viewModel).createInput(saveFavourite);
                return Unit.INSTANCE;
        }
    }
}
