/*
 * Draws the button label of the location sheet as white text from a string resource. One shared
 * instance serves every use through SheetContentCacheKt. k skips its body when the changed flags
 * give 2 under mask 3 and composer.C() agrees. Otherwise it shows the text padded through g_2.h
 * with AppDimens.Medium as the second value.
 */
package app.ui.location;

import C0.m_2;

import app.settings.ui.TextComposables;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import cf.E_2;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import rf.p_2;

/**
 * Text content of the location sheet's action surface.
 */
public final class SheetContentRenderer implements p_2 {

    public SheetContentRenderer() { }

    /**
     * The class has no fields, so this single instance can serve every caller.
     */
    public static final SheetContentRenderer shared = new SheetContentRenderer();

    @Override
    public final Object k(Object parent, Object changed) {
        j_2 composer = (j_2) parent;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            TextComposables.showTextWithDefaultStyle(
                    g_2.h(e_2.a_2.g, 0.0F, AppDimens.Medium, 1),
                    m_2.q(2131952298, composer),
                    3,
                    1,
                    ThemeColors.White,
                    composer,
                    27654,
                    0);
        }
        return E_2.a;
    }
}
