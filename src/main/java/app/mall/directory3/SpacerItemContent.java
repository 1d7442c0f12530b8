/*
 * A stateless singleton item block that shows LoadingScreenKt.LoadingScreen padded at the top and
 * bottom by AppDimens values; MallDirectoryComposables wraps it once.
 */
package app.mall.directory3;

import app.browser.LoadingScreenKt;
import app.theme.AppDimens;

public final class SpacerItemContent implements rf.q_2 {
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    @Override
    public final Object g(Object itemScope, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) itemScope;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // The 0x11 mask checks bits 0 and 4. A value of 16 with C() true takes the f() branch and
        // draws nothing.
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            LoadingScreenKt.LoadingScreen(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a, 0.0F, AppDimens.PaddingTop,
                    0.0F, AppDimens.PaddingBottom, 5), composer, 6);
        }
        return cf.E_2.a;
    }
}
