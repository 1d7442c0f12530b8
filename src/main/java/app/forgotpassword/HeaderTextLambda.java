/*
 * Composable body shared through one INSTANCE that resolves a string resource and shows it in
 * black across a FillElement with the default text style, unless the changed bits allow skipping.
 */
package app.forgotpassword;

import app.settings.ui.TextComposables;
import app.theme.ThemeColors;

import cf.E_2;

import rf.p_2;

public final class HeaderTextLambda implements p_2 {
    public static final HeaderTextLambda INSTANCE = new HeaderTextLambda();

    @Override
    public final Object k(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer1.C()) {
            composer1.f();
        } else {
            // The string is looked up through the composer on each pass, not stored in the
            // instance.
            String s = C0.m_2.q(2131952225, composer1);
            long black = ThemeColors.Black;
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.layout.i_2.a, s, 3, 0, black, composer1, 24582, 8);
        }
        return E_2.a;
    }
}
