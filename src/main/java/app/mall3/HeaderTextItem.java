/*
 * Emits the header row of the phase list: one string resource shown through showTextStyleUpper,
 * inset by AppDimens.padding, then J0.L_2.a given AppDimens.smallSpacing. ShopLazyContent adds it
 * second, after the close button, through HeaderLambdas.headerTextLambda, so every list shares the
 * single INSTANCE.
 */
package app.mall3;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class HeaderTextItem implements rf.q_2 {
    public static final HeaderTextItem INSTANCE = new HeaderTextItem();

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int $changed = ((Number) obj3).intValue();

        sf.l_2.f(item, "$this$item");
        // Output is produced unless $changed & 17 is 16 and composer.C() is true; in that case
        // composer.f() is the only call.
        if (($changed & 17) != 16 || !composer.C()) {
            // companion is used only for the trailing J0.L_2.a modifier; the text row starts from
            // i_2.a instead.
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            TextComposables
                    .showTextStyleUpper(
                            androidx.compose.foundation.layout.g_2.h(
                                    androidx.compose.foundation.layout.i_2.a,
                                    AppDimens.padding,
                                    0.0f,
                                    2),
                            C0.m_2.q(
                                    2131952415,
                                    composer),
                            0,
                            0,
                            0L,
                            null,
                            false,
                            composer,
                            0x6,
                            0x7c);
            J0.L_2.a(
                    composer,
                    androidx.compose.foundation.layout.i_2.i(
                            companion,
                            AppDimens.smallSpacing));
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
