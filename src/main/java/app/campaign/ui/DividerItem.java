/*
 * Shared list-item body that shows the loading screen, padded by the theme's top and bottom
 * insets.
 */
package app.campaign.ui;

import app.theme.ThemeDimens;
import app.browser.LoadingScreenKt;

public final class DividerItem implements rf.q_2 {
    public static final DividerItem INSTANCE;

    static {
        DividerItem dividerItem = new DividerItem();
        INSTANCE = dividerItem;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        d0.c_2 item = (d0.c_2) o;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o1;
        int changed = ((Number) o2).intValue();
        sf.l_2.f(item, "$this$item");
        // changed & 17 equals 16 only when bit 16 is set and bit 1 is clear. Only then, and only
        // if composer.C() is true, is f() called instead, so 17 or 0 always draws.
        if ((changed & 17) != 16 || !composer.C()) {
            LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0f,
                    ThemeDimens.topInset, 0.0f, ThemeDimens.bottomInset, 5), composer, 6);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
