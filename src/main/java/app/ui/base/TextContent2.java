/*
 * Content lambda that draws the stored text with TextComposables.plainText. It skips instead when
 * the low two bits of the changed argument equal 2 and composer.C() is true.
 */
package app.ui.base;

import app.settings.ui.TextComposables;

public final class TextContent2 implements rf.p_2 {
    public final String text;

    public TextContent2(String text0) {
        this.text = text0;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        }
        else {
            TextComposables.plainText(0, 0, 0, 61, 0L, composer, null, this.text, null);
        }

        return cf.E_2.a;
    }
}
