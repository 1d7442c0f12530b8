/*
 * Sends one of two events to the mall directory search view model when invoked. Variant 0
 * navigates to Close and any other value sends the ClearAllHistory input. Both use shared INSTANCE
 * singletons and return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory;

import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MallDirectorySearchEventSender implements NoArgAction {
    public final int variant;
    public final MallDirectorySearchViewModel viewModel;

    public MallDirectorySearchEventSender(MallDirectorySearchViewModel mallDirectorySearchViewModel, int variant) {
        this.variant = variant;
        this.viewModel = mallDirectorySearchViewModel;
    }

    @Override
    public final Object invoke() {
        // Closing goes through navigate and clearing history goes through createInput. Both casts
        // require MallDirectorySearchViewModelImpl and throw ClassCastException otherwise.
        switch (this.variant) {
            case 0:
                MallDirectorySearchViewModel.MallDirectorySearchNavigation.Close close = MallDirectorySearchViewModel.MallDirectorySearchNavigation.Close.INSTANCE;
                ((MallDirectorySearchViewModelImpl) this.viewModel).navigate(close);
                return Unit.INSTANCE;
            default:
                MallDirectorySearchViewModel.MallDirectorySearchInput.ClearAllHistory clearAllHistory = MallDirectorySearchViewModel.MallDirectorySearchInput.ClearAllHistory.INSTANCE;
                ((MallDirectorySearchViewModelImpl) this.viewModel).createInput(clearAllHistory);
                return Unit.INSTANCE;
        }
    }
}
