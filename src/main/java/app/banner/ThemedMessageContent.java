/*
 * Callback that, unless skipped, wraps a new MessageContent holding the same visible and text in
 * A0.e_2.c and passes it to A_2.a, along with a value built from E.a_2.g(0, composer).
 */
package app.banner;

import androidx.compose.runtime.A_2;

import cf.E_2;

import o0.K0_2;

import rf.p_2;

public final class ThemedMessageContent implements p_2 {
    public final boolean visible;
    public final String text;

    public ThemedMessageContent(boolean visible, String text) {
        this.visible = visible;
        this.text = text;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 0x03) == 0x02 && composer.C()) {
            composer.f();
        } else {
            // visible is only forwarded here, so the A_2.a call still happens when it is false.
            A_2.a(K0_2.a_5.b(E.a_2.g(0, composer)), A0.e_2.c(-199522630, new MessageContent(visible, text), composer), composer, 56);
        }
        return E_2.a;
    }
}
