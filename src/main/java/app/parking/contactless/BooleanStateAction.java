/*
 * Holds one Boolean state and a variant number. b() writes false for variants 0 and 1, returns the
 * current value for variant 2, and writes true for every other number, negative ones included.
 */
package app.parking.contactless;

public final class BooleanStateAction implements rf.a_2 {

    public final int variant;

    public final androidx.compose.runtime.p0_2<Boolean> state;

    public BooleanStateAction(int variant, androidx.compose.runtime.p0_2<Boolean> state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.variant;
        androidx.compose.runtime.p0_2<Boolean> booleanState = this.state;
        switch (i) {
            case 0:
                booleanState.setValue(Boolean.FALSE);
                return cf.E_2.a;
            case 1:
                booleanState.setValue(Boolean.FALSE);
                return cf.E_2.a;
            case 2:
                // The only case that returns the state's value instead of cf.E_2.a.
                return booleanState.getValue();
            default:
                booleanState.setValue(Boolean.TRUE);
                return cf.E_2.a;
        }
    }
}
