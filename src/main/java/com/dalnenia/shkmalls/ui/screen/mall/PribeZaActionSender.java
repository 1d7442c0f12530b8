/*
 * Sends the mall detail screen's actions to its view model, each carrying the selected index as
 * read from PribeZaState at call time rather than at construction. Variant 0 navigates to
 * SelectMall, variants 1 and 2 both navigate to MallDirectory, and any other value sends a
 * ClickAllReward input. Navigation goes through navigate, while the reward click goes through
 * createInput.
 */
package com.dalnenia.shkmalls.ui.screen.mall;

import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class PribeZaActionSender implements NoArgAction {
    public final int variant;
    public final PribeZaViewModel viewModel;
    /**
     * Supplies selectedIndex, an int state read with getIntValue on every call, so the index that
     * is sent follows later selection changes.
     */
    public final PribeZaState detailState;

    public PribeZaActionSender(PribeZaViewModel pribeZaViewModel, PribeZaState pribeZaState, int variant) {
        this.variant = variant;
        this.viewModel = pribeZaViewModel;
        this.detailState = pribeZaState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PribeZaViewModel.PribeZaNavigation.SelectMall selectMall = new PribeZaViewModel.PribeZaNavigation.SelectMall(this.detailState.selectedIndex.getIntValue());
                ((PribeZaViewModelImpl) this.viewModel).navigate(selectMall);
                return Unit.INSTANCE;
            case 1:
                PribeZaViewModel.PribeZaNavigation.MallDirectory mallDirectory = new PribeZaViewModel.PribeZaNavigation.MallDirectory(this.detailState.selectedIndex.getIntValue());
                ((PribeZaViewModelImpl) this.viewModel).navigate(mallDirectory);
                return Unit.INSTANCE;
            case 2:
                PribeZaViewModel.PribeZaNavigation.MallDirectory mallDirectory2 = new PribeZaViewModel.PribeZaNavigation.MallDirectory(this.detailState.selectedIndex.getIntValue());
                ((PribeZaViewModelImpl) this.viewModel).navigate(mallDirectory2);
                return Unit.INSTANCE;
            default:
                // ClickAllReward is built fresh around the index instead of using a singleton, and
                // the cast to PribeZaViewModelImpl throws ClassCastException for other
                // implementations.
                PribeZaViewModel.PribeZaInput.ClickAllReward clickAllReward = new PribeZaViewModel.PribeZaInput.ClickAllReward(this.detailState.selectedIndex.getIntValue());
                ((PribeZaViewModelImpl) this.viewModel).createInput(clickAllReward);
                return Unit.INSTANCE;
        }
    }
}
