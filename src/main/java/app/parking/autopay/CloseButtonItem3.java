/*
 * Draws a clickable close icon as one lazy-list item, then calls J0.L_2.a with a modifier sized
 * from AppDimens.screenPadding. The icon's modifier adds AppDimens.iconTopPadding at the top, and
 * its click action is an ActionWrapper around onClose. That wrapper is kept across calls and
 * rebuilt only when onClose changes.
 */
package app.parking.autopay;

import app.theme.AppDimens;

public final class CloseButtonItem3 implements rf.q_2 {
    public final rf.a_2<cf.E_2> onClose;

    public CloseButtonItem3(rf.a_2<cf.E_2> onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        // Drawing is skipped only when changed masked by 17 equals 16 and composer.C() is true;
        // then only composer.f() runs. For example, changed 16 gives 16 and may skip, while 17
        // gives 17 and always draws.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a,
                    0.0f, AppDimens.iconTopPadding, 0.0f, 0.0f, 13), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            rf.a_2<cf.E_2> onClose = this.onClose;
            // A new ActionWrapper is built only when composer.K reports that onClose changed, or
            // when composer.i() returns the empty marker j_2.a_2.a. Otherwise the object returned
            // by composer.i() is reused.
            boolean onCloseChanged = composer.K(onClose);
            Object remembered = composer.i();
            if (onCloseChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionWrapper(0, onClose);
                composer.A(remembered);
            }
            rf.a_2 clickAction = (rf.a_2) remembered;
            composer.z();
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, iconModifier, null, clickAction, false), null, null, 0.0f,
                    null, composer, 48, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, AppDimens.screenPadding));
        }
        return cf.E_2.a;
    }
}
