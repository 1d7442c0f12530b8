/*
 * Draws a single resource-backed item with an empty description string. It skips the call when the
 * flags and composer allow it.
 */
package app.home;

import V.U_2;

import cf.Unit;

import rf.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        // The low two bits of the flags decide the case. For example, 2 (binary 10) with
        // composer.C() true takes the skip path, while 0, 1 or 3 always draws.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            U_2.a(j1.b_2.a(2131231165, composer, 6), "", null, null, null, 0.0F, null, composer, 48, 124);
        }
        return Unit.INSTANCE;
    }
}
