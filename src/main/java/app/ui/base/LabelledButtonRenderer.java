/*
 * Draws a clickable text label taken from a string resource. A click runs onClick and then
 * onLongClick, through a NonEmptyListCheck of kind 0 that the composer keeps between calls.
 */
package app.ui.base;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.settings.ui.TextComposables;

public final class LabelledButtonRenderer implements rf.p_2 {
    public final int labelRes;
    public final rf.a_2<cf.E_2> onClick;
    public final rf.a_2<cf.E_2> onLongClick;

    public LabelledButtonRenderer(int labelRes, rf.a_2<cf.E_2> onClick, rf.a_2<cf.E_2> onLongClick) {
        this.labelRes = labelRes;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object k(Object param, Object second) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) param;
        int flag = ((Number) second).intValue();
        // When bit 1 is set and bit 0 is clear (for example flag 2) and composer.C() is true, the
        // body is skipped through composer.f().
        if ((flag & 3) == 2) {
            if (composer.C()) {
                composer.f();
                return cf.E_2.a;
            }
        }

        String buttonText = C0.m_2.q(labelRes, composer);

        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.g;
        composer.L(-1633490746);
        boolean changed = composer.K(this.onClick);
        // The |= operator evaluates both K calls every time, so each callback is checked even when
        // the first already reports a change.
        changed |= composer.K(this.onLongClick);

        Object cached = composer.i();
        // A new NonEmptyListCheck is built only when a callback changed or nothing is stored yet,
        // so unchanged callbacks reuse the same object.
        if (changed || cached == androidx.compose.runtime.j_2.a_2.a)
        {
            cached = new NonEmptyListCheck(this.onClick, 0, this.onLongClick);
            composer.A(cached);
        }

        rf.a_2 clickAction = (rf.a_2) cached;
        composer.z();
        androidx.compose.ui.e_2 modifierG = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.d_2.b(7, modifier, null, clickAction, false), Dimens.ContentPadding);
        TextComposables.Label(modifierG, buttonText, 0, 0, ThemeColors.Primary, composer, 24576, 12);
        return cf.E_2.a;
    }
}
