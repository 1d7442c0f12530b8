/*
 * Draws a close bar: D0_2.a gets the caller's modifier, DefaultPadding.Insets.a,
 * ThemeColors.BarContainer and an ActionContent around onCloseClick, and a ContentWrapper of kind
 * 0 left in the scope calls CloseButton again.
 */
package app.enquiry;

import androidx.compose.runtime.F0_2;

import app.theme.DefaultPadding;
import app.theme.ThemeColors;

import o0.D0_2;

public final class CloseButtonKt {
    public static final void CloseButton(int changed, androidx.compose.runtime.j_2 composer,
            androidx.compose.ui.e_2 modifier, rf.a_2 onCloseClick) {
        sf.l_2.f(modifier, "modifier");
        sf.l_2.f(onCloseClick, "onCloseClick");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-1891449874);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(onCloseClick) ? 32 : 16;
        }
        // This check passes when bit 0 is clear and both slots hold their lower value, 2 and 16,
        // which sum to 18. A modifier for which K was true gives 4|16 = 20, which masks to 16, so
        // D0_2.a is called.
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            D0_2.a(modifier, DefaultPadding.Insets.a, ThemeColors.BarContainer, 0L, null, 0,
                    A0.e_2.c(-661112213, new ActionContent(onCloseClick), composerImpl), composerImpl,
                    dirty & 0xe | 0x1b0180, 24);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ContentWrapper(modifier, onCloseClick, changed, 0);
        }
    }
}
