/*
 * Performs one of four actions on a single state holder, chosen by kind. Kind 0 returns its
 * Boolean value, kinds 1 and 2 both set it to null, and any other kind reports whether it holds
 * CarPlateEvent.Failed.
 */
package app.residential;

import androidx.compose.runtime.MutableState;

import app.myvehicle.coroutine.CarPlateViewModel;

public final class StateAction implements rf.a_2 {
    public final int kind;
    public final MutableState plateEvent;

    /**
     * The meaning of the holder's value depends on kind: a Boolean for kind 0, and a CarPlateEvent
     * for the default branch.
     */
    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.plateEvent = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) this.plateEvent.getValue();
                // Unboxing throws a NullPointerException when the held value is null, so kind 0
                // needs a non-null Boolean.
                value.booleanValue();
                return value;
            case 1:
                this.plateEvent.setValue(null);
                return cf.E_2.a;
            case 2:
                this.plateEvent.setValue(null);
                return cf.E_2.a;
            default:
                // The held event is compared with Failed.INSTANCE through sf.l_2.a.
                return sf.l_2.a((CarPlateViewModel.CarPlateEvent) this.plateEvent.getValue(), CarPlateViewModel.CarPlateEvent.Failed.INSTANCE);
        }
    }
}
