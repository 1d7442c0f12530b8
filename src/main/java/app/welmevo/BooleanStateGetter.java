/*
 * Reads a Boolean from a state object each time it is invoked. kind selects a branch, but both
 * branches return the same value.
 */
package app.welmevo;

import androidx.compose.runtime.u1_2;

public final class BooleanStateGetter implements rf.a_2 {
    public final int kind;
    public final u1_2 state;

    public BooleanStateGetter(u1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // booleanValue() throws NullPointerException if the state holds null. Kind 0
                // re-boxes the value; the other branch returns the object it read.
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                return Boolean.valueOf(bool.booleanValue());
            default:
                Boolean value = (Boolean) this.state.getValue();
                value.booleanValue();
                return value;
        }
    }
}
