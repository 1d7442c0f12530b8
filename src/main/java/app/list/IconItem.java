/*
 * Lazy list item that renders MallListKt.MallList with the modifier given at construction.
 * LazyListBuilder adds it in place of the entry rows when the view-state list is empty.
 */
package app.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.mall.ui.MallListKt;

public final class IconItem implements rf.q_2 {
    /**
     * The modifier is passed unchanged to MallList on every composition.
     */
    public final Modifier $modifier;

    public IconItem(Modifier modifier) {
        this.$modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            MallListKt.MallList(this.$modifier, composer, 0);
        }
        return cf.E_2.a;
    }
}
