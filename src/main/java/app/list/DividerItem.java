/*
 * Lazy list item that draws LoadingScreenKt.LoadingScreen on SizeKt.c, with
 * AppDimens.extraLargeSpacing as bottom padding and zero on the other sides.
 */
package app.list;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import app.theme.AppDimens;
import app.browser.LoadingScreenKt;

public final class DividerItem implements rf.q_2 {
    /**
     * Shared stateless instance, wrapped by ItemLambdasB.dividerSection.
     */
    public static final DividerItem INSTANCE = new DividerItem();

    @Override
    public final Object g(Object item, Object composer, Object changed) {
        d0.c_2 lazyItemScope = (d0.c_2) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // The same skip rule as the other items: changed flags masked with 17 equal 16 while
        // composer.C() is true.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            LoadingScreenKt.LoadingScreen(PaddingKt.j(SizeKt.c, 0.0F, 0.0F, 0.0F, AppDimens.extraLargeSpacing, 7), composer2, 6);
        }
        return cf.E_2.a;
    }
}
