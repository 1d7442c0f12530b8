/*
 * Sends one of two singleton inputs to the reward search view model: code 0 closes, and every
 * other code clears all history tags.
 */
package com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel;
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl;

import kotlin.Unit;

/**
 * NoArgAction for Reward SearchHistory click callbacks (close/clear all).
 */
public final class SearchHistoryClickHandler implements NoArgAction {

    /**
     * Must be a RewardSearchingViewModelImpl, because both branches cast it; any other
     * implementation throws ClassCastException when clicked.
     */
    public final RewardSearchingViewModel viewModel;
    public final int action;

    public SearchHistoryClickHandler(RewardSearchingViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0: { // close
                RewardSearchingViewModel.SearchRewardsInput.Close input =
                        RewardSearchingViewModel.SearchRewardsInput.Close.INSTANCE;
                ((RewardSearchingViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
            // Any code but 0 lands here, so a code such as 1 or -1 clears the whole history
            // instead of closing.
            default: { // clear all history
                RewardSearchingViewModel.SearchRewardsInput.ClearAllHistoryTag input =
                        RewardSearchingViewModel.SearchRewardsInput.ClearAllHistoryTag.INSTANCE;
                ((RewardSearchingViewModelImpl) viewModel).createInput(input);
                return Unit.INSTANCE;
            }
        }
    }
}
