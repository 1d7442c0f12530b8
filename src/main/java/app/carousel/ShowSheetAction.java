/*
 * No-argument callback that, on each call, wraps the stored offer and action code in a new
 * ClickRewardItemAction and sends it to the view model's onAction.
 */
package app.carousel;

import app.rewards.Offer;

import app.rewards.list.RewardListViewModel;
import app.rewards.list.ClickRewardItemAction;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowSheetAction implements Function0 {
    public final RewardListViewModel viewModel;
    public final Offer offer;
    /**
     * Passed to ClickRewardItemAction unchanged, without being read here.
     */
    public final int action;

    public ShowSheetAction(RewardListViewModel viewModel, Offer offer, int action) {
        this.viewModel = viewModel;
        this.offer = offer;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onAction(new ClickRewardItemAction(this.offer, this.action));
        return Unit.INSTANCE;
    }
}
