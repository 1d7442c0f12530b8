/*
 * Callback that, unless skipped, passes a resource loaded by a fixed id, an empty string and the
 * stored icon to U_2.a, then returns E_2.a.
 */
package app.banner;

import L0.V_2;

import V.U_2;

import cf.E_2;

import rf.p_2;

public final class IconContent implements p_2 {
    public final V_2 icon;

    public IconContent(V_2 icon) {
        this.icon = icon;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        // The call is skipped only when bits 0x03 of changed equal 2 and composer.C() is true.
        if ((changed & 0x03) == 2 && composer.C()) {
            composer.f();
        } else {
            U_2.a(j1.b_2.a(2131231164, composer, 6), "", null, null, null, 0f, icon, composer, 48, 60);
        }
        return E_2.a;
    }
}
