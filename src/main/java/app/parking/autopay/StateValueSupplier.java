/*
 * Reads the current value of one MutableState on each b() call. It returns a Boolean for kinds 0
 * and 1 and a String for any other kind.
 */
package app.parking.autopay;

import androidx.compose.runtime.MutableState;

public final class StateValueSupplier implements rf.a_2 {

    public final int kind;
    public final MutableState state;

    public StateValueSupplier(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The cast throws if the state holds a non-Boolean. The getClass() and
                // booleanValue() calls below do not change the result but throw
                // NullPointerException on null.
                Boolean value = (Boolean) this.state.getValue();
                value.getClass();
                return value;
            case 1:
                Boolean value1 = (Boolean) this.state.getValue();
                value1.booleanValue();
                return value1;
            default:
                // No null check here, so a null value is returned as null.
                return (String) this.state.getValue();
        }
    }
}
