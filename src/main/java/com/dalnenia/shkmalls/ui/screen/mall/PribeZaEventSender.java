/*
 * Sends argument-free events to the mall detail view model. Variants 0, 1 and 2 all navigate Back,
 * and any other value sends the LoadMore input through createInput. Every branch uses a shared
 * singleton instance and returns Unit, so the result carries no information.
 */
package com.dalnenia.shkmalls.ui.screen.mall;

import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PribeZaEventSender implements NoArgAction {
    /**
     * Values 0 to 2 map to the same Back navigation and only the default branch differs, so a new
     * variant needs its own case ahead of default.
     */
    public final int variant;
    public final PribeZaViewModel viewModel;

    public PribeZaEventSender(PribeZaViewModel pribeZaViewModel, int variant) {
        this.variant = variant;
        this.viewModel = pribeZaViewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch casts to PribeZaViewModelImpl, so a different PribeZaViewModel
        // implementation fails with ClassCastException.
        switch (this.variant) {
            case 0:
                PribeZaViewModel.PribeZaNavigation.Back back = PribeZaViewModel.PribeZaNavigation.Back.instance;
                ((PribeZaViewModelImpl) this.viewModel).navigate(back);
                return Unit.INSTANCE;
            case 1:
                PribeZaViewModel.PribeZaNavigation.Back back2 = PribeZaViewModel.PribeZaNavigation.Back.instance;
                ((PribeZaViewModelImpl) this.viewModel).navigate(back2);
                return Unit.INSTANCE;
            case 2:
                PribeZaViewModel.PribeZaNavigation.Back back3 = PribeZaViewModel.PribeZaNavigation.Back.instance;
                ((PribeZaViewModelImpl) this.viewModel).navigate(back3);
                return Unit.INSTANCE;
            default:
                PribeZaViewModel.PribeZaInput.LoadMore loadMore = PribeZaViewModel.PribeZaInput.LoadMore.instance;
                ((PribeZaViewModelImpl) this.viewModel).createInput(loadMore);
                return Unit.INSTANCE;
        }
    }
}
