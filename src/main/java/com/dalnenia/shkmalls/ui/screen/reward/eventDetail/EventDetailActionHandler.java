/*
 * Maps a case index to one user action on the reward event detail screen. It sends either an input
 * or a navigation to the view model, cast to RewardEventDetailViewModelImpl. Cases 0 to 4 and 6
 * send inputs: redeem, login, login later, add quantity, reduce quantity and bookmark. Cases 5 and
 * 7 both navigate back, and any other value sends the bookmark input like case 6. Each invoke
 * makes exactly one call and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.reward.eventDetail;

import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModel;
import com.dalnenia.shkmalls.share.viewmodel.event.RewardEventDetailViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class EventDetailActionHandler implements NoArgAction {
    /**
     * Fixed at construction. Two indices lead to the same back navigation and default repeats case
     * 6, so different indices do not always mean different effects.
     */
    public final int caseIndex;
    public final RewardEventDetailViewModel viewModel;

    public EventDetailActionHandler(RewardEventDetailViewModel rewardEventDetailViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = rewardEventDetailViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RewardEventDetailViewModel rewardEventDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.OnRedeemClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickLogin.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickLoginLater.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.AddQuantity.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ReduceQuantity.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).navigate(RewardEventDetailViewModel.RewardEventDetailNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickBookMark.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).navigate(RewardEventDetailViewModel.RewardEventDetailNavigation.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RewardEventDetailViewModelImpl) rewardEventDetailViewModel).createInput(RewardEventDetailViewModel.RewardEventDetailInput.ClickBookMark.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
