/*
 * Zero-argument function over CampaignRedeemRewardViewModel whose variant chooses between reading
 * and acting. Variant 0 returns the view model's current reward; any other variant sends the
 * Redeem input and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemRewardViewModel;

import kotlin.Unit;

public final class CampaignRedeemRewardAction implements Function0<Object> {
    public final int variant;
    public final CampaignRedeemRewardViewModel viewModel;

    public CampaignRedeemRewardAction(CampaignRedeemRewardViewModel campaignRedeemRewardViewModel, int variant) {
        this.variant = variant;
        this.viewModel = campaignRedeemRewardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The reward is returned as is, so a caller of variant 0 gets the reward object,
                // not Unit.
                return this.viewModel.getReward();
            default:
                this.viewModel.createInput(CampaignRedeemRewardViewModel.CampaignRedeemRewardInput.Redeem.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
