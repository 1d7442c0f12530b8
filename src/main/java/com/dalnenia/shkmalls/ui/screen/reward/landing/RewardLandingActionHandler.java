/*
 * Turns a case index into one tap on the reward landing screen. It sends the matching input to the
 * view model, cast to RewardLandingViewModelImpl, and returns Unit. Indices 0 to 5 map to point,
 * search, login, see-all events, see-all recommended rewards and explore-all rewards. Any other
 * index also sends the explore-all input.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing;

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl;

import app.function.NoArgAction;

import kotlin.Unit;

public final class RewardLandingActionHandler implements NoArgAction {
    /**
     * An index outside 0 to 5, such as 9 or -1, still sends ClickExploreAllReward instead of
     * raising an error.
     */
    public final int caseIndex;
    public final RewardLandingViewModel viewModel;

    public RewardLandingActionHandler(RewardLandingViewModel rewardLandingViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = rewardLandingViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RewardLandingViewModel rewardLandingViewModel = this.viewModel;
        switch (i) {
            case 0:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.ClickPoint.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.RewardSearch.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.Login.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.SeeAllEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.SeeAllRecommendedReward.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((RewardLandingViewModelImpl) rewardLandingViewModel).createInput(RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
