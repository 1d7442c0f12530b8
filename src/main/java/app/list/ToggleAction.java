/*
 * Kind 1 sets the Boolean state to false, and kind 0 or any other kind flips it. Flipping unboxes
 * the current value, so a null value throws NullPointerException.
 */
package app.list;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements rf.a_2 {
    public final int kind;
    public final MutableState state;

    public ToggleAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        cf.E_2 unit = cf.E_2.a;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // For example, true becomes false, and a second call brings it back to true.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
        }
    }
}
