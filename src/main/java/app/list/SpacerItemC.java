/*
 * Lazy list item that emits J0.L_2.a with a SizeKt.i modifier sized by
 * AppDimens.extraLargeSpacing; ItemLambdas.progressItem wraps it.
 */
package app.list;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.AppDimens;

public final class SpacerItemC implements rf.q_2 {
    public static final SpacerItemC INSTANCE = new SpacerItemC();

    @Override
    public final Object g(Object item, Object composer, Object changed) {
        d0.c_2 lazyItemScope = (d0.c_2) item;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // Emits nothing when the changed flags masked with 17 equal 16 and composer.C() is true.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            J0.L_2.a(composer2, SizeKt.i(Modifier.a_2.g, AppDimens.extraLargeSpacing));
        }
        return cf.E_2.a;
    }
}
