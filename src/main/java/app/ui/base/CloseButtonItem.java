/*
 * Emits the close control of a list item and then a trailing element. V.U_2.a receives a painter
 * from j1.b_2.a, the tag "close_button", and a modifier from androidx.compose.foundation.d_2.b
 * carrying a remembered DispatchAction built around onClose. J0.L_2.a is then called with a
 * modifier sized by AppDimens.EdgeSpacing. The remembered action is rebuilt only when composer.K
 * reports onClose as changed or the slot still holds the marker j_2.a_2.a.
 */
package app.ui.base;

import app.theme.AppDimens;

public final class CloseButtonItem implements rf.q_2 {
    public final rf.l_2<Integer, cf.E_2> $onClose;

    public CloseButtonItem(rf.l_2<? super Integer, cf.E_2> onClose) {
        this.$onClose = (rf.l_2<Integer, cf.E_2>) onClose;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        d0.c_2 item = (d0.c_2) p1;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p2;
        int changed = ((Number) p3).intValue();
        sf.l_2.f(item, "$this$item");
        // With changed = 16, 16 & 17 is 16, so the body gives way to composer.f() only if
        // composer.C() is also true. Any other pattern, such as 17, always runs the body.
        if ((changed & 17) != 16 || !composer.C()) {
            int actionKind = 0;
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, 0.0f, AppDimens.SectionSpacing, 1), E0.e_2.a_2.f, 2);
            // composer.L and the composer.z below bracket the remember step. The composer.i() read
            // and the conditional composer.A store must stay between them.
            composer.L(5004770);
            rf.l_2<Integer, cf.E_2> onClose = this.$onClose;
            boolean onCloseChanged = composer.K(onClose);
            Object remembered = composer.i();
            if (onCloseChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new DispatchAction(actionKind, onClose);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, iconModifier, null, onClick, false), null, null, 0.0f, null, composer, 48, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.EdgeSpacing));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
