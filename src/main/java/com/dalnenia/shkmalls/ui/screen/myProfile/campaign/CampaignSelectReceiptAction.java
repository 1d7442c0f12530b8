/*
 * Zero-argument callback for the receipt selection screen that sends either a Back or a Confirm
 * input to CampaignSelectReceiptViewModel and returns Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSelectReceiptViewModel;

import app.function.NoArgAction;

import kotlin.Unit;

public final class CampaignSelectReceiptAction implements NoArgAction {
    public final int variant;
    public final CampaignSelectReceiptViewModel viewModel;

    public CampaignSelectReceiptAction(CampaignSelectReceiptViewModel campaignSelectReceiptViewModel, int variant) {
        this.variant = variant;
        this.viewModel = campaignSelectReceiptViewModel;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Only variant 0 goes back. Every other value, including negatives, confirms, so an
        // unexpected variant confirms rather than failing.
        switch (this.variant) {
            case 0:
                this.viewModel.createInput(CampaignSelectReceiptViewModel.CampaignSelectReceiptInput.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.createInput(CampaignSelectReceiptViewModel.CampaignSelectReceiptInput.Confirm.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
