/*
 * Wraps a campaign view model and a type code into a no-argument action. When invoked, it sends
 * one of two singleton inputs to the view model through createInput. The type is fixed at
 * construction, so a given instance sends the same input on every call.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel;

import kotlin.Unit;

public final class MyCampaignMallInputAction implements NoArgAction {
    /**
     * Selector read on every invoke; only 0 is special, so 1, 7 or -3 all take the default branch.
     */
    public final int type;
    public final MyCampaignMallViewModel viewModel;

    public MyCampaignMallInputAction(MyCampaignMallViewModel myCampaignMallViewModel, int i) {
        this.type = i;
        this.viewModel = myCampaignMallViewModel;
    }

    // Type 0 resets the campaign filter, any other type confirms it.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    MyCampaignMallViewModel.MyCampaignMallInput.Reset reset = MyCampaignMallViewModel.MyCampaignMallInput.Reset.INSTANCE;
                    this.viewModel.createInput(reset);
                    // invoke is declared to return Object, so Unit.INSTANCE stands in as a result
                    // that carries no data.
                    return Unit.INSTANCE;
                }
            default:
                {
                    MyCampaignMallViewModel.MyCampaignMallInput.Confirm confirm = MyCampaignMallViewModel.MyCampaignMallInput.Confirm.INSTANCE;
                    this.viewModel.createInput(confirm);
                    return Unit.INSTANCE;
                }
        }
    }
}
