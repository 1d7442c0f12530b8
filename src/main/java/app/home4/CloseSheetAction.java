/*
 * Receives the filter sheet's result. A non-null filter is sent to the brand list view model as a
 * SelectFilter event, and the sheet value is then set to Close in every case.
 */
package app.home4;

import androidx.compose.runtime.p0_2;

import app.campaign2.BrandListViewModel;
import app.campaign2.SelectFilter;
import app.campaign3.CampaignListFilterEntity;
import app.carousel.SheetValue;

import cf.Unit;

import rf.Function1;

public final class CloseSheetAction implements Function1 {
    public final BrandListViewModel viewModel;
    public final p0_2 sheetState;

    public CloseSheetAction(BrandListViewModel viewModel, p0_2 sheetState) {
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override // rf.Function1
    public final Object invoke(Object filter) {
        CampaignListFilterEntity campaignListFilterEntity = (CampaignListFilterEntity) filter;
        // A null argument skips the event entirely, so the view model's filter stays as it was.
        if (campaignListFilterEntity != null) {
            SelectFilter event = new SelectFilter(campaignListFilterEntity);
            this.viewModel.onEvent(event);
        }
        // Closing happens after the event is sent, so the new filter is already submitted by the
        // time the sheet value changes.
        this.sheetState.setValue(SheetValue.Close);
        return Unit.INSTANCE;
    }
}
