/*
 * Holds two reusable lazy-list item contents, built once when the class is loaded. The first draws
 * a full-width upper-case text from a string resource, padded by the app's horizontal and vertical
 * padding. The second passes a modifier with only vertical padding to J0.L_2.a. Both follow the
 * same skip rule on their changed flags.
 */
package app.residential;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class ScreenComposables {
    public static final /* synthetic */ A0.d_2 textItemContent;
    public static final /* synthetic */ A0.d_2 spacerItemContent;

    static {
        // The numbers given to A0.d_2 are passed exactly as written, together with false.
        textItemContent = new A0.d_2(145723124, (rf.q_2) (Object obj, Object obj2, Object obj3) -> {
            Composer $composer = (Composer) obj2;
            int $changed = ((Number) obj3).intValue();
            sf.l_2.f((d0.c_2) obj, "$this$item");
            // Drawing happens unless the flags masked with 17 equal 16 and C() is true. For
            // example, flags 17 always draw.
            if (($changed & 17) != 16 || !$composer.C()) {
                float horizontalPadding = AppDimens.horizontalPadding;
                float bottomOffset = AppDimens.verticalPadding;
                // The color passed is 0L, while the header item passes ThemeColors.primaryText.
                TextComposables.showTextStyleUpper(PaddingKt.g(SizeKt.a, horizontalPadding, bottomOffset), C0.m_2.q(2131953368, $composer), 0, 1, 0L, null, false, $composer, 3078, 116);
            } else {
                $composer.f();
            }
            return cf.E_2.a;
        }, false);
        spacerItemContent = new A0.d_2(1567868269, (rf.q_2) (Object obj, Object obj2, Object obj3) -> {
            Composer $composer = (Composer) obj2;
            int $changed = ((Number) obj3).intValue();
            sf.l_2.f((d0.c_2) obj, "$this$item");
            if (($changed & 17) != 16 || !$composer.C()) {
                // Only the vertical padding is non-zero; the horizontal value is 0.
                J0.L_2.a($composer, PaddingKt.g(Modifier.Companion.g, 0, AppDimens.verticalPadding));
            } else {
                $composer.f();
            }
            return cf.E_2.a;
        }, false);
    }
}
