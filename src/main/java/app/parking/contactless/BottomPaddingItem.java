/*
 * Renders one lazy-list item: LoadingScreenKt.LoadingScreen with a modifier built from i_2.c and
 * AppDimens.bottomSpacing. It does nothing more than call f() when the flags and C() allow it.
 */
package app.parking.contactless;

import app.browser.LoadingScreenKt;
import app.theme.AppDimens;

public final class BottomPaddingItem implements rf.q_2 {

    public static final BottomPaddingItem INSTANCE = new BottomPaddingItem();

    public BottomPaddingItem() {
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Masking with 17 keeps bits 1 and 16. Only the value 16, together with C() returning
        // true, leads to f() instead of LoadingScreen.
        if ((changed & 17) == 16 && ((androidx.compose.runtime.j_2) composerArg).C()) {
            ((androidx.compose.runtime.j_2) composerArg).f();
        } else {
            LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.c, 0.0f, 0.0f, 0.0f, AppDimens.bottomSpacing, 7), (androidx.compose.runtime.j_2) composerArg, 6);
        }
        return cf.E_2.a;
    }
}
