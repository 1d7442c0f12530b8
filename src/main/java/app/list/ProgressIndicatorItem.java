/*
 * Composes Q3_2.a.a with h0_2.f as its third argument, and skips when the low two changed bits
 * equal 2 and composer.C() is true. ItemLambdas.spacerItem wraps it.
 */
package app.list;

import L0.h0_2;
import o0.Q3_2;
import androidx.compose.runtime.Composer;

public final class ProgressIndicatorItem implements rf.p_2 {
    public static final ProgressIndicatorItem INSTANCE = new ProgressIndicatorItem();

    @Override
    public final Object k(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
            composer2.f();
        } else {
            Q3_2.a.a(null, 0.0F, h0_2.f, composer2, 384);
        }
        return cf.E_2.a;
    }
}
