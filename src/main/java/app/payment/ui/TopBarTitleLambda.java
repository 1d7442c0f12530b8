/*
 * Draws one text, resource 2131953236 in the line text style, when the changed argument's low two
 * bits differ from 2 or composer.C() is false; otherwise it calls composer.f() instead.
 */
package app.payment.ui;

import app.settings.ui.TextComposables;

import cf.E_2;

public final class TopBarTitleLambda implements rf.p_2 {
    public static final TopBarTitleLambda INSTANCE = new TopBarTitleLambda();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            TextComposables.showTextWithLineStyle(0, 0, 0, 61, 0L, composer, null, C0.m_2.q(2131953236, composer), null);
        } else {
            composer.f();
        }
        return E_2.a;
    }
}
