/*
 * Callback with the same skip check as IconContent that passes the stored annotatedText and style
 * to U_2.a.
 */
package app.banner;

import L0.V_2;

import V.U_2;

import cf.E_2;

import rf.p_2;

public final class LabelContent implements p_2 {
    public final Q0.c_2 annotatedText;
    public final V_2 style;

    public LabelContent(Q0.c_2 annotatedText, V_2 style) {
        this.annotatedText = annotatedText;
        this.style = style;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        // For example, changed 6 gives 6 & 0x03 = 2, so the call can be skipped; changed 4 gives
        // 0, so U_2.a is always called.
        if ((changed & 0x03) == 2 && composer.C()) {
            composer.f();
        } else {
            U_2.a(annotatedText, "", null, null, null, 0f, style, composer, 48, 60);
        }
        return E_2.a;
    }
}
