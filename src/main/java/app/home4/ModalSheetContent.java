/*
 * Supplies the body of a modal bottom sheet. Content appears only when the load state is null and
 * the sheet value is Filter. In that case filterBottomSheet gets the current filter entity and a
 * CloseSheetAction, which submits the chosen filter and closes the sheet. Every other combination
 * leaves the sheet body empty.
 */
package app.home4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;

import app.campaign2.BrandListViewModel;
import app.campaign3.CampaignListFilterEntity;
import app.carousel.SheetValue;
import app.loadstate.BlockLoadState;

import app.layout.box.ColumnScope;

import cf.Unit;

import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class ModalSheetContent implements Function3 {
    public final BrandListViewModel viewModel;
    public final p0_2<BlockLoadState> loadState;
    public final p0_2<SheetValue> sheetState;
    public final p0_2 filterState;

    public ModalSheetContent(BrandListViewModel viewModel, p0_2 loadState, p0_2 sheetState, p0_2 filterState) {
        this.viewModel = viewModel;
        this.loadState = loadState;
        this.sheetState = sheetState;
        this.filterState = filterState;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheetLayout");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else if ((BlockLoadState) this.loadState.getValue() == null) {
            p0_2<SheetValue> sheetState = this.sheetState;
            // Only SheetValue.Filter has content. Close and any other value render nothing here.
            if ((SheetValue) sheetState.getValue() == SheetValue.Filter) {
                // The filter entity is passed as read and may be null. It is cast without a check.
                CampaignListFilterEntity campaignListFilterEntity = (CampaignListFilterEntity) this.filterState.getValue();
                composer.L(-1633490746);
                BrandListViewModel viewModel = this.viewModel;
                boolean n = composer.n(viewModel);
                Object remembered = composer.i();
                // Only the view model is compared. If a new sheetState holder is passed in later,
                // the cached CloseSheetAction keeps writing to the one it was built with.
                if (n || remembered == Composer.a_2.a) {
                    remembered = new CloseSheetAction(viewModel, sheetState);
                    composer.A(remembered);
                }
                Function1 onClose = (Function1) remembered;
                composer.z();
                CampaignFilterBottomSheetKt.filterBottomSheet(campaignListFilterEntity, onClose, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
