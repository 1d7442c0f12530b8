/*
 * Action over a single MutableState: kind 0 returns the state's current value cast to Boolean, and
 * every other kind sets the state to null and returns cf.E_2.a.
 */
package app.parking.autopay;

import androidx.compose.runtime.MutableState;

public final class StateAction implements rf.a_2 {
    public final MutableState state;
    public final int kind;

    public StateAction(int i, MutableState loading) {
        kind = i;
        state = loading;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                // A null value passes through the cast, but a non-Boolean value throws
                // ClassCastException.
                Boolean bool = (Boolean) state.getValue();
                return bool;
            case 1:
                // Kinds 1 and above all clear the state the same way.
                state.setValue(null);
                return cf.E_2.a;
            default:
                state.setValue(null);
                return cf.E_2.a;
        }
    }
}
