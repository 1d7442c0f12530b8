/*
 * Returns a fixed result from b() with no captured state. Variant 1 yields l1_2.g(Boolean.FALSE),
 * evaluated again on each call, and every other variant yields cf.E_2.a.
 */
package app.parking.contactless;

import androidx.compose.runtime.l1_2;

public final class ConstantFunction implements rf.a_2 {

    public final int variant;

    public ConstantFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return cf.E_2.a;
            case 1:
                return l1_2.g(Boolean.FALSE);
            default:
                return cf.E_2.a;
        }
    }
}
