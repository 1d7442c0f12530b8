/*
 * Per-row click callback for the campaign list. It reports a fixed index to MyCampaignViewModel:
 * variant 0 sends ClickItem, and any other variant sends ClickProvider.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel;

import app.function.NoArgAction;

import kotlin.Unit;

public final class MyCampaignItemAction implements NoArgAction {
    public final int variant;
    /**
     * Captured at construction, so each row needs its own instance. The index is not range-checked
     * here; the view model receives it as is.
     */
    public final int $index;
    public final MyCampaignViewModel viewModel;

    public MyCampaignItemAction(MyCampaignViewModel myCampaignViewModel, int index, int variant) {
        this.variant = variant;
        this.viewModel = myCampaignViewModel;
        this.$index = index;
    }

    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new input is built on every click; for example, index 3 yields ClickItem(3).
                MyCampaignViewModel.MyCampaignViewModelInput.ClickItem clickItem = new MyCampaignViewModel.MyCampaignViewModelInput.ClickItem(this.$index);
                this.viewModel.createInput(clickItem);
                return Unit.INSTANCE;
            default:
                MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider clickProvider = new MyCampaignViewModel.MyCampaignViewModelInput.ClickProvider(this.$index);
                this.viewModel.createInput(clickProvider);
                return Unit.INSTANCE;
        }
    }
}
