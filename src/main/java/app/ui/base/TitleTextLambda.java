/*
 * Draws text with showTextWithDefaultStyle each time k runs, except when the low two bits of
 * changedArg equal 2 and composer.C() returns true, where composer.f() is called instead.
 */
package app.ui.base;

import app.settings.ui.TextComposables;

public final class TitleTextLambda implements rf.p_2 {
    public final String text;

    public TitleTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            TextComposables.showTextWithDefaultStyle(null, this.text, 0, 0, 0L, composer, 0, 29);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
