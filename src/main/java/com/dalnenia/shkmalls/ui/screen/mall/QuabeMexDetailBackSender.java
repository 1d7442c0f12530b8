/*
 * Sends the Back navigation of the mall info detail view model when invoked. Both variants do the
 * same thing: they send the shared Back instance through navigate and return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.mall;

import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class QuabeMexDetailBackSender implements NoArgAction {
    /**
     * Only 0 has its own case; every other value reaches the default branch, which behaves
     * identically.
     */
    public final int variant;
    public final QuabeMexDetailViewModel viewModel;

    public QuabeMexDetailBackSender(QuabeMexDetailViewModel quabeMexDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = quabeMexDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // The cast requires a QuabeMexDetailViewModelImpl; another implementation throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                // Back is a singleton, so repeated invocations send the same object.
                QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back back = QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back.instance;
                ((QuabeMexDetailViewModelImpl) this.viewModel).navigate(back);
                return Unit.INSTANCE;
            default:
                QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back back2 = QuabeMexDetailViewModel.QuabeMexDetailNavigation.Back.instance;
                ((QuabeMexDetailViewModelImpl) this.viewModel).navigate(back2);
                return Unit.INSTANCE;
        }
    }
}
