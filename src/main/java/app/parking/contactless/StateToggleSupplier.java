/*
 * Three no-argument callbacks over one stored state. Two test whether the state currently equals a
 * singleton state object, Submitted for a home form or Loading for points. The third writes true
 * into the state.
 */
package app.parking.contactless;

import androidx.compose.runtime.p0_2;

import core.Unit;
import functions.Function0;
import home.HomeFormContract;
import intrinsics.Intrinsics;
import points.PointsContract;

public final class StateToggleSupplier implements Function0<Object> {
    public final int kind;
    public final p0_2 state;

    public StateToggleSupplier(int i, p0_2 p0_2Var) {
        this.kind = i;
        this.state = p0_2Var;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual((HomeFormContract.State) this.state.getValue(), HomeFormContract.State.Submitted.INSTANCE));
            case 1:
                Boolean shown = Boolean.TRUE;
                // This case only ever sets true; nothing here sets it back to false.
                this.state.setValue(shown);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(Intrinsics.areEqual((PointsContract.State) this.state.getValue(), PointsContract.State.Loading.INSTANCE));
        }
    }
}
