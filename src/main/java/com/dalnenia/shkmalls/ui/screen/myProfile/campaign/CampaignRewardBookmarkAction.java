/*
 * Bookmark toggle for the reward detail screen. It reads whether the reward in the given state is
 * bookmarked and asks CampaignRewardDetailViewModel to set the opposite.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import androidx.compose.runtime.MutableState;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModel;

import kotlin.Unit;

public final class CampaignRewardBookmarkAction implements NoArgAction {
    public final int variant;
    /**
     * Read on every invocation, not at construction, so each toggle uses the current bookmark
     * value.
     */
    public final MutableState $rewardState$delegate;
    public final CampaignRewardDetailViewModel viewModel;

    public CampaignRewardBookmarkAction(CampaignRewardDetailViewModel campaignRewardDetailViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.viewModel = campaignRewardDetailViewModel;
        this.$rewardState$delegate = mutableState;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
                // The negation makes the input a target value: if isBookmarked returns true,
                // ClickBookmark(false) is sent. This class never writes the state, so repeated
                // clicks send the same value until the state changes. All variants send the same
                // input.
                this.viewModel.createInput(new CampaignRewardDetailViewModel.CampaignRewardDetailInput.ClickBookmark(!RewardDetailSimplifyScreenKt.isBookmarked(this.$rewardState$delegate)));
                return Unit.INSTANCE;
            default:
                this.viewModel.createInput(new CampaignRewardDetailViewModel.CampaignRewardDetailInput.ClickBookmark(!RewardDetailSimplifyScreenKt.isBookmarked(this.$rewardState$delegate)));
                return Unit.INSTANCE;
        }
    }
}
