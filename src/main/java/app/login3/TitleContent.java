/*
 * Stateless list item used through the single instance. It renders a fixed string id with
 * showTextStyleUpper, and runs only composer.f() when the change bits masked by 17 equal 16 and
 * C() is true.
 */
package app.login3;

import app.settings.ui.TextComposables;

import cf.E_2;

public final class TitleContent implements rf.q_2 {
    public static final TitleContent instance = new TitleContent();

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) receiver;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextStyleUpper(null, C0.m_2.q(2131952501, composer), 0, 0, 0L, null, false, composer, 0, 125);
        }
        return E_2.a;
    }
}
