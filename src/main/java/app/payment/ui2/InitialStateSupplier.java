/*
 * Produces a starting value on each call to b(), chosen by kind. Kind 0 passes Boolean.FALSE to
 * l1_2.g.
 */
package app.payment.ui2;

import androidx.compose.runtime.l1_2;

public final class InitialStateSupplier implements rf.a_2 {
    /** Selects which initial state this instance creates. */
    public final int kind;

    public InitialStateSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return l1_2.g(Boolean.FALSE);
            // Every kind other than 0, including negative ones, passes a string to l1_2.g instead.
            default:
                return l1_2.g("");
        }
    }
}
