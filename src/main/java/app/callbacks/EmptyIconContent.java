/*
 * Draws one fixed icon resource tinted with ThemeColors.White and with an empty description. It is
 * a singleton, wrapped by IconComposables.
 */
package app.callbacks;

import L0.V_2;

import V.U_2;

import app.theme.ThemeColors;

public final class EmptyIconContent implements rf.p_2 {
    public static final EmptyIconContent INSTANCE = new EmptyIconContent();

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // Here the mask is 3: flags of 2 may skip the body, while 0 or 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231217, composer, 6);
            long tint = ThemeColors.White;
            U_2.a(painter, "", null, null, null, 0.0f, new V_2(tint, 5), composer, 1572912, 60);
        }
        return cf.E_2.a;
    }
}
