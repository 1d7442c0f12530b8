/*
 * Draws one text, resource 2131953233 in the default text style, unless the changed argument's low
 * two bits equal 2 and composer.C() is true; in that case it calls composer.f() and draws nothing.
 */
package app.payment.ui;

import app.settings.ui.TextComposables;

import cf.E_2;

public final class EmptyStateIconLambda implements rf.p_2 {
    public static final EmptyStateIconLambda INSTANCE = new EmptyStateIconLambda();

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            TextComposables.showTextWithDefaultStyle(null, C0.m_2.q(2131953233, composer), 0, 0, 0L, composer, 0, 29);
        } else {
            composer.f();
        }
        return E_2.a;
    }
}
