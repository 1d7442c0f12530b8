/*
 * Converts a toggle or tab value into a MyCampaignMallViewModel input. Variants 0 and 1 expect a
 * Boolean and send SwitchInProgress or SwitchUpcoming. Any other variant expects an Integer tab
 * index and sends AllMallViewModel's SwitchingTab event.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign;

import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel;
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MyCampaignMallInputHandler implements Function1 {
    public final int variant;
    public final MyCampaignMallViewModel viewModel;

    public MyCampaignMallInputHandler(MyCampaignMallViewModel myCampaignMallViewModel, int variant) {
        this.variant = variant;
        this.viewModel = myCampaignMallViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Casting and unboxing throw if the argument is null or the wrong type for the
                // variant, for example an Integer passed to variant 0.
                this.viewModel.createInput(new MyCampaignMallViewModel.MyCampaignMallInput.SwitchInProgress(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.createInput(new MyCampaignMallViewModel.MyCampaignMallInput.SwitchUpcoming(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            default:
                // The same createInput also takes an AllMallViewModel event, so one view model
                // receives both input families.
                this.viewModel.createInput(new AllMallViewModel.AllMallEvent.SwitchingTab(((Integer) value).intValue()));
                return Unit.INSTANCE;
        }
    }
}
