/*
 * Zero-argument Kotlin function that forwards one button press from the redeem result screen to
 * CampaignRedeemResultViewModel as a singleton input, then returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel;

import kotlin.Unit;

/**
 * Implements Function0 rather than NoArgAction, so it can be passed wherever a Kotlin no-argument
 * function is expected.
 */
public final class CampaignRedeemResultAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final CampaignRedeemResultViewModel viewModel;

    public CampaignRedeemResultAction(CampaignRedeemResultViewModel campaignRedeemResultViewModel, int variant) {
        this.variant = variant;
        this.viewModel = campaignRedeemResultViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 sends ClickBack and 1 sends ClickMyRewardOrCoupon. Any other value, negatives
        // included, sends ClickBackToMain.
        switch (this.variant) {
            case 0:
                this.viewModel.createInput(CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBack.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.createInput(CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickMyRewardOrCoupon.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.createInput(CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBackToMain.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
