/*
 * Draws a divider line through o0.V0_2.a. Any of modifier, color and thickness whose bit is set in
 * defaults is replaced by a default value. Afterwards it registers a RecomposeAdapter holding the
 * resolved values, so the call can be repeated.
 */
package app.ui.base;

import app.theme.ThemeColors;

public final class LoadingIndicatorKt {
    public static final void ThemedDivider(float thickness, int changed, int defaults, long color,
            androidx.compose.runtime.j_2 composer, androidx.compose.ui.e_2 modifier) {
        androidx.compose.runtime.k_2 p = composer.x(920502907);
        // Bits 1, 2 and 4 of defaults select modifier, color and thickness, and each parameter
        // owns a 3-bit slice of dirty (masks 6, 48, 384). Example: defaults 3 and changed 0 give
        // dirty 6|48 = 54, before the thickness check adds 256 or 128.
        int defaultModifier = defaults & 1;
        int dirty;
        androidx.compose.ui.e_2 actualModifier = modifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (p.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultColor = defaults & 2;
        if (defaultColor != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= p.l(color) ? 32 : 16;
        }
        int defaultThickness = defaults & 4;
        if (defaultThickness != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= p.j(thickness) ? 256 : 128;
        }
        // If no slice reports a change, dirty holds 2|16|128 = 146 with bit 0 clear, so dirty &
        // 147 equals 146. dirty & 1022 then passes bits 1 to 9 on and drops bit 0.
        if ((dirty & 147) == 146 && p.C()) {
            p.f();
        } else {
            if (defaultModifier != 0) {
                actualModifier = androidx.compose.ui.e_2.a_2.g;
            }
            color = defaultColor != 0 ? ThemeColors.Divider : color;
            if (defaultThickness != 0) {
                thickness = 1;
            }
            o0.V0_2.a(actualModifier, color, thickness, 0.0F, p, dirty & 1022, 8);
        }
        final androidx.compose.runtime.F0_2 scopeUpdateScope = p.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new RecomposeAdapter(actualModifier, color, thickness, changed, defaults);
        }
    }
}
