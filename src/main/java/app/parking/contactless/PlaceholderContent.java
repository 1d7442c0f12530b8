/*
 * Draws a tab divider whose color depends on the selected tab: ThemeColors.Muted for any index
 * above 0, and ColorValue.defaultColor for 0 or below.
 */
package app.parking.contactless;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;

import app.theme.ThemeColors;
import functions.Function2;
import material.TabDefaults;
import stdlib.Unit;
import uikit.ColorValue;

public final class PlaceholderContent implements Function2 {
    public final u1_2<Integer> $selectedTab$delegate;

    public PlaceholderContent(u1_2<Integer> selectedTab) {
        this.$selectedTab$delegate = selectedTab;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        j_2 composer = (j_2) o;
        // Skips to composer.f() only when flags & 3 equals 2 and composer.C() is true; flags 2 can
        // skip, while 0, 1 or 3 always draw.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.C()) {
            // A negative index, such as an unset -1, takes the default-color branch just like 0.
            if (((Number) this.$selectedTab$delegate.getValue()).intValue() > 0) {
                composer.L(821728476);
                TabDefaults.INSTANCE.Divider(null, 0.0F, ThemeColors.Muted, composer, 384);
                composer.z();
            } else {
                composer.L(821873463);
                TabDefaults.INSTANCE.Divider(null, 0.0F, ColorValue.defaultColor, composer, 384);
                composer.z();
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
