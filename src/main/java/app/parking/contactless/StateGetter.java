/*
 * Reads or writes one p0_2 holder chosen by kind. Kinds 0 and 2 return its Boolean, 1 sets it to
 * true, 3 returns its String, and any other kind reports whether it holds CollectRetry.
 */
package app.parking.contactless;

import androidx.compose.runtime.p0_2;

import app.reward.coupon.CollectResultBase;
import functions.Function0;
import internal.Intrinsics;
import stdlib.Unit;

public final class StateGetter implements Function0 {
    public final int kind;
    public final p0_2 state;

    public StateGetter(int kind, p0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Boolean) this.state.getValue();
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                return (Boolean) this.state.getValue();
            case 3:
                return (String) this.state.getValue();
            default:
                return Intrinsics.areEqual((CollectResultBase.CollectState) this.state.getValue(), CollectResultBase.CollectState.CollectRetry.INSTANCE);
        }
    }
}
