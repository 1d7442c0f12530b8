/*
 * Reads or sets one state holder by variant. Variants 0 and 4, and any number above 4 or below 0,
 * return the current value. Variant 1 writes false, and variants 2 and 3 write true, both
 * returning cf.E_2.a.
 */
package app.parking.contactless;

public final class StateValueAction implements rf.a_2 {

    public final int variant;

    public final androidx.compose.runtime.p0_2 state;

    public StateValueAction(int variant, androidx.compose.runtime.p0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        androidx.compose.runtime.p0_2 valueState = this.state;
        switch (i) {
            case 0:
                // LazyItemContent uses this case as the plate field's text source.
                return valueState.getValue();
            case 1:
                valueState.setValue(Boolean.FALSE);
                return cf.E_2.a;
            case 2:
                valueState.setValue(Boolean.TRUE);
                return cf.E_2.a;
            case 3:
                valueState.setValue(Boolean.TRUE);
                return cf.E_2.a;
            case 4:
                return valueState.getValue();
            default:
                return valueState.getValue();
        }
    }
}
