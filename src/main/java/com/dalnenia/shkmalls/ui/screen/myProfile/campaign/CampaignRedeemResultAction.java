package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRedeemResultViewModel;

import kotlin.Unit;

/**
 * Button handler for the redeem result screen. Variant 0 goes back and 1 opens my rewards or
 * coupons. Any other value returns to the main screen.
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
        switch (this.variant) {
            case 0:
                // Each input is a singleton, so repeated clicks send the same instance.
                CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBack input = CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBack.INSTANCE;
                this.viewModel.createInput(input);
                return Unit.INSTANCE;
            case 1:
                CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickMyRewardOrCoupon input2 = CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickMyRewardOrCoupon.INSTANCE;
                this.viewModel.createInput(input2);
                return Unit.INSTANCE;
            default:
                CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBackToMain input3 = CampaignRedeemResultViewModel.CampaignRedeemResultInput.ClickBackToMain.INSTANCE;
                this.viewModel.createInput(input3);
                return Unit.INSTANCE;
        }
    }
}
