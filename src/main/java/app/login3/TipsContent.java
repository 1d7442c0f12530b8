/*
 * Stateless list item used through the shared instance. It renders one line of text from a fixed
 * string id with showTextWithLineStyle, and runs only composer.f() when the change bits masked by
 * 17 equal 16 and C() is true.
 */
package app.login3;

import app.settings.ui.TextComposables;

import cf.E_2;

public final class TipsContent implements rf.q_2 {
    public static final TipsContent instance = new TipsContent();

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) receiver;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, C0.m_2.q(2131952500, composer), null);
        }
        return E_2.a;
    }
}
