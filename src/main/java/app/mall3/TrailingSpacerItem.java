/*
 * Emits J0.L_2.a given AppDimens.largeSpacing, the same body as SpacerItem; its INSTANCE is shared
 * through MallSectionLambdas.trailingSpacerLambda.
 */
package app.mall3;

import app.theme.AppDimens;

public final class TrailingSpacerItem implements rf.q_2 {
    public static final TrailingSpacerItem INSTANCE = new TrailingSpacerItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();

        sf.l_2.f(item, "$this$item");
        // Only composer.f() runs when changed & 0x11 is 16 and composer.C() is true.
        if ((changed & 0x11) != 16 || !composer.C()) {
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, AppDimens.largeSpacing));
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
