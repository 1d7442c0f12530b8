/*
 * A single shared list item that draws body text from a string resource. It then calls J0.L_2.a
 * with a fixed size of 30. ItemComposables wraps INSTANCE as subtitleItem.
 */
package app.parking.autopay;

import app.settings.ui.TextComposables;

public final class SubtitleItem implements rf.q_2 {
    public static final SubtitleItem INSTANCE = new SubtitleItem();

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        // Skips only when changed masked by 17 is 16 and C() is true. For example, changed 16 may
        // skip, and changed 1 always draws.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String subtitle = C0.m_2.q(2131951620, composer);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            TextComposables.BodyText(androidx.compose.foundation.layout.i_2.a, subtitle, 0, 0, 0L, composer, 6, 28);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, 30));
        }
        return cf.E_2.a;
    }
}
