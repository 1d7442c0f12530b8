/*
 * Zero-argument callback over one p0_2 state whose kind selects the action: kind 0 clears the
 * state to null, kinds 1, 3 and 4 return the Boolean it holds, kind 2 reports whether its
 * ShowState is present and shown, and any other kind sets it to SheetValue.Close.
 */
package app.ui.home;

import androidx.compose.runtime.p0_2;

import app.carousel.SheetValue;

import app.graphql.ShowState;

import kotlin.Unit;

public final class ScreenActionCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final p0_2 state;

    public ScreenActionCallback(int kind, p0_2 mState) {
        this.kind = kind;
        state = mState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The writing kinds return Unit and the reading kinds return a Boolean, so the
                // kind must match the type held in the state or the casts throw
                // ClassCastException.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {

                p0_2 bookingRefState = state;
                Boolean bool = (Boolean) bookingRefState.getValue();
                return bool;
            }
            case 2: {

                p0_2 loadingIndicatorState = state;
                ShowState showState = (ShowState) loadingIndicatorState.getValue();
                // A null ShowState gives false rather than throwing; for a non-null one the result
                // is isShow().
                return Boolean.valueOf(showState != null && showState.isShow());
            }
            case 3: {

                p0_2 bookingPayAmountState = state;
                Boolean present = (Boolean) bookingPayAmountState.getValue();
                return present;
            }
            case 4: {
                p0_2 state = this.state;
                Boolean value = (Boolean) state.getValue();
                return value;
            }
            default: {

                SheetValue sheetValue = SheetValue.Close;
                state.setValue(sheetValue);
                return Unit.INSTANCE;
            }
        }
    }
}
