/*
 * Maps a kind chosen at construction to one shop detail screen action and runs it on invoke. Kinds
 * 0 and 1 both navigate Back, kind 2 navigates to Login, and every other kind sends the
 * LoadMoreReward input. Navigation goes through navigate, while loading more goes through
 * createInput. All paths return Unit.
 */
package com.dalnenia.shkmalls.ui.screen.shop;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel;

import kotlin.Unit;

public final class ShopDetailClick implements NoArgAction {

    public final int kind;
    public final ShopDetailViewModel viewModel;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: return onBack();
            case 1: return onBackSecondary();
            case 2: return onLogin();
            default: return loadMoreReward();
        }
    }

    public ShopDetailClick(ShopDetailViewModel shopDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = shopDetailViewModel;
    }

    private Unit onBack() {
        ShopDetailViewModel.ShopDetailNavigation.Back back = ShopDetailViewModel.ShopDetailNavigation.Back.instance;
        this.viewModel.navigate(back);
        return Unit.INSTANCE;
    }

    /**
     * Entry point for kind 1. It sends the same Back singleton as onBack, so the two kinds behave
     * identically.
     */
    private Unit onBackSecondary() {
        ShopDetailViewModel.ShopDetailNavigation.Back back = ShopDetailViewModel.ShopDetailNavigation.Back.instance;
        this.viewModel.navigate(back);
        return Unit.INSTANCE;
    }

    private Unit onLogin() {
        ShopDetailViewModel.ShopDetailNavigation.Login login = ShopDetailViewModel.ShopDetailNavigation.Login.instance;
        this.viewModel.navigate(login);
        return Unit.INSTANCE;
    }

    /**
     * Any kind above 2 or below 0 lands here, and it asks the view model for more rewards instead
     * of navigating.
     */
    private Unit loadMoreReward() {
        ShopDetailViewModel.ShopDetailInput.LoadMoreReward loadMoreReward = ShopDetailViewModel.ShopDetailInput.LoadMoreReward.instance;
        this.viewModel.createInput(loadMoreReward);
        return Unit.INSTANCE;
    }
}
