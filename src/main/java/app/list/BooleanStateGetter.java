/*
 * Reads a Boolean from the wrapped state and returns it. Both branches return the same value and
 * dereference it first, so a null state value throws NullPointerException.
 */
package app.list;

import androidx.compose.runtime.State;

public final class BooleanStateGetter implements rf.a_2 {
    public final int kind;
    public final State state;

    public BooleanStateGetter(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        Boolean bool;
        int i = this.kind;
        State state = this.state;
        // Any kind other than 0 takes the default branch.
        switch (i) {
            case 0:
                bool = (Boolean) state.getValue();
                bool.getClass();
                break;
            default:
                bool = (Boolean) state.getValue();
                bool.booleanValue();
                break;
        }
        return bool;
    }
}
