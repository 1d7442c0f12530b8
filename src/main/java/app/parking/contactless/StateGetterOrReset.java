/*
 * Reads, tests or clears one state holder. Variants 0 and 2 return its value, and variant 1
 * returns a Boolean from sf.l_2.a applied to the value and RedeemState.Event2.Retry.INSTANCE. Any
 * other variant sets the state to null.
 */
package app.parking.contactless;

import app.queueing.RedeemState;

public final class StateGetterOrReset implements rf.a_2 {

    public final int variant;

    public final androidx.compose.runtime.p0_2<?> state;

    public StateGetterOrReset(int variant, androidx.compose.runtime.p0_2<?> state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        androidx.compose.runtime.p0_2<?> valueState = this.state;
        switch (i) {
            case 0:
                return valueState.getValue();
            case 1:
                return Boolean.valueOf(sf.l_2.a(valueState.getValue(), RedeemState.Event2.Retry.INSTANCE));
            case 2:
                return valueState.getValue();
            default:
                valueState.setValue(null);
                return cf.E_2.a;
        }
    }
}
