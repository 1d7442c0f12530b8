/*
 * Sends the current sheet offset and enabled flag to the parking-lot view model as one
 * SheetOffsetChanged action. Both values are read when b() runs, not at construction. The offset
 * is cast to Integer without a null check, so a null state value is passed on as null.
 */
package app.callbacks;

import androidx.compose.runtime.p0_2;

import parkinglot.BaseViewModel;
import parkinglot.ParkingLotViewModelImpl;

public final class SheetStateLogger implements rf.a_2 {
    public final BaseViewModel app;
    public final ParamsHolder offset;
    public final p0_2 enabled;

    public SheetStateLogger(BaseViewModel baseViewModel, ParamsHolder paramsHolder, p0_2 mutableState) {
        this.app = baseViewModel;
        this.offset = paramsHolder;
        this.enabled = mutableState;
    }

    @Override
    public Object b() {
        boolean isEnabled = (Boolean)enabled.getValue();
        Integer sheetOffset = (Integer)offset.nullableState.getValue();
        BaseViewModel.ParkingLotAction.SheetOffsetChanged action = new BaseViewModel.ParkingLotAction.SheetOffsetChanged(sheetOffset, isEnabled);
        ((ParkingLotViewModelImpl)this.app).handleAction(action);
        return cf.E_2.a;
    }
}
