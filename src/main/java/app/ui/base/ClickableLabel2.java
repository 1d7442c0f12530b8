/*
 * Content lambda that draws the stored text through TextComposables.linkText in
 * ThemeColors.Primary. Its modifier comes from androidx.compose.foundation.d_2.b, applied to the
 * base modifier together with a remembered CallbackRunner that wraps onClick, and then padded by
 * AppDimens.linkPadding.
 */
package app.ui.base;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class ClickableLabel2 implements rf.p_2 {
    public final rf.a_2<cf.E_2> onClick;
    public final String text;

    public ClickableLabel2(String text0, rf.a_2 onClick0) {
        this.onClick = onClick0;
        this.text = text0;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Skips the body and keeps the previous output when the low two bits of the changed
        // argument equal 2 and composer.C() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        }
        else {
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.g;
            // The wrapper is kept in the composer slot between L and z. It is rebuilt only when K
            // reports that onClick differs from the remembered one, or when the slot is still
            // empty, so the same instance is reused across recompositions.
            composer.L(5004770);
            rf.a_2<cf.E_2> onClick = this.onClick;
            boolean changed = composer.K(onClick);
            Object value = composer.i();
            if (changed || value == androidx.compose.runtime.j_2.a_2.a) {
                value = new CallbackRunner(0, onClick);
                composer.A(value);
            }
            rf.a_2 clickAction = (rf.a_2) value;
            composer.z();
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, baseModifier, null, clickAction, false), AppDimens.linkPadding);
            long color = ThemeColors.Primary;
            TextComposables.linkText(modifier, this.text, 0, 0, color, composer, 24576, 12);
        }

        return cf.E_2.a;
    }
}
