/*
 * A single shared list item that draws header-styled text from a string resource. It then calls
 * J0.L_2.a with a modifier sized from AppDimens.screenPadding. ItemComposables wraps INSTANCE as
 * titleItem.
 */
package app.parking.autopay;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;

public final class TitleItem implements rf.q_2 {
    public static final TitleItem INSTANCE = new TitleItem();

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        // Skips only when changed masked by 17 is 16 and C() is true. For example, changed 48
        // masks to 16 and may skip.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String title = C0.m_2.q(2131951622, composer);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            TextComposables.HeaderText(androidx.compose.foundation.layout.i_2.a, title, 0, 0, 0L, null, null, true, composer, 12582918, 124);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.screenPadding));
        }
        return cf.E_2.a;
    }
}
