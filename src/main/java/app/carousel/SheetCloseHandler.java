/*
 * Callback for a sheet result. A non-null MallSelection is sent to the view model as a
 * SelectedFilterAction, and the sheet state is then set to SheetVisibility.Close whether or not a
 * selection came in.
 */
package app.carousel;

import app.rewards.list.RewardListViewModel;
import app.rewards.list.SelectedFilterAction;

import app.rewards.MallSelection;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SheetCloseHandler implements Function1 {
    public final RewardListViewModel viewModel;
    public final MutableState sheetState;

    public SheetCloseHandler(RewardListViewModel viewModel, MutableState sheetState) {
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is neither a MallSelection nor null fails this cast with a
        // ClassCastException.
        MallSelection mallSelection = (MallSelection) obj;
        if (mallSelection != null) {
            this.viewModel.onAction(new SelectedFilterAction(mallSelection));
        }
        this.sheetState.setValue(SheetVisibility.Close);
        return Unit.INSTANCE;
    }
}
