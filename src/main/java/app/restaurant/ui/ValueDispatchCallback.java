/*
 * Two-argument callback: mode 0 writes the first boolean into a MutableState, and any other mode
 * sends the id and amount as a SelectRedeemHours event to a redeem hours view model.
 */
package app.restaurant.ui;

import androidx.compose.runtime.MutableState;

import parking.redeempoint.PrivoRoByPointViewModelImpl;
import parking.redeempoint.RedeemHoursState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueDispatchCallback implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object state;

    public ValueDispatchCallback(int mode, Object state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (mode) {
            case 0: {
                Boolean checked = (Boolean) o;
                checked.booleanValue();
                ((Boolean) o1).booleanValue();
                MutableState state = (MutableState) this.state;
                state.setValue(checked);
                return Unit.INSTANCE;
            }
            default: {
                String id = (String) o;
                // The amount is unboxed before the id null check, so a null amount throws first.
                int amount = (Integer) o1;
                Intrinsics.checkNotNullParameter(id, "id");
                RedeemHoursState.RedeemHoursEvent.SelectRedeemHours event = new RedeemHoursState.RedeemHoursEvent.SelectRedeemHours(id, amount);
                ((PrivoRoByPointViewModelImpl) (RedeemHoursState) this.state).handleAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
