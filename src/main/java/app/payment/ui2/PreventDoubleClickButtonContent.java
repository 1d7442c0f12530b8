/*
 * Draws the label inside a PreventDoubleClickButton: a string resource shown through
 * showTextWithLineStyle in ThemeColors.Highlight. When the flags show no change and the composer
 * can skip, only the skip call runs.
 */
package app.payment.ui2;

import app.theme.ThemeColors;
import app.settings.ui.TextComposables;

import app.layout.box.T0_2;

public final class PreventDoubleClickButtonContent implements rf.q_2 {
    public static final PreventDoubleClickButtonContent INSTANCE = new PreventDoubleClickButtonContent();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        T0_2 PreventDoubleClickButton = (T0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(PreventDoubleClickButton, "$this$PreventDoubleClickButton");
        if ((intValue & 17) != 16 || !composer.C()) {
            String text = C0.m_2.q(2131952888, composer);
            // The numeric arguments are passed through to showTextWithLineStyle as they stand.
            TextComposables.showTextWithLineStyle(0, 0, 24576, 45, ThemeColors.Highlight, composer, null, text, null);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
