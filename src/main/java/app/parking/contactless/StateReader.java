/*
 * Reads one state holder. Variant 0 returns the raw value, while any other variant expects a
 * ShowState and returns its isShow() result, with null giving false.
 */
package app.parking.contactless;

import app.graphql.ShowState;

public final class StateReader implements rf.a_2 {

    public final int variant;

    public final androidx.compose.runtime.p0_2<?> state;

    public StateReader(int variant, androidx.compose.runtime.p0_2<?> state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        androidx.compose.runtime.p0_2<?> valueState = this.state;
        int i = this.variant;
        if (i == 0) {
            return valueState.getValue();
        }
        // A stored value that is not a ShowState fails this cast with ClassCastException.
        ShowState showState = (ShowState) valueState.getValue();
        return showState != null && showState.isShow();
    }
}
