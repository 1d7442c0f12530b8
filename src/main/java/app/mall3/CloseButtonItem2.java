/*
 * Draws a close icon as a single lazy-list item. The icon is a painter loaded from a drawable
 * resource and is given the content description "close_button". Its click handler is a
 * PopBackStackAction over the nav controller, kept until the nav controller check returns true.
 */
package app.mall3;

import androidx.compose.foundation.layout.FillElement;

import app.ui.page.PopBackStackAction;
import app.theme.AppDimens;

public final class CloseButtonItem2 implements rf.q_2 {
    /**
     * Navigation controller that the close click acts on.
     */
    public final androidx.navigation.e_2 $navController;

    public CloseButtonItem2(androidx.navigation.e_2 navController) {
        this.$navController = navController;
    }

    @Override
    public final Object g(Object itemArg, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) itemArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // When the mask test holds and composer.C() returns true, only composer.f() runs and
        // nothing is drawn in this call.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float horizontalPadding = AppDimens.horizontalPadding;
            // horizontalPadding is passed three times and verticalPadding once around the
            // FillElement, then E0.e_2.a_2.f with 2 goes to the outer call.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(
                    fillElement, horizontalPadding, AppDimens.verticalPadding, horizontalPadding, horizontalPadding),
                    E0.e_2.a_2.f, 2);
            composer.L(5004770);
            androidx.navigation.e_2 navController = $navController;
            boolean changedNavController = composer.n(navController);
            Object rememberedValue = composer.i();
            // PopBackStackAction is rebuilt only when the nav controller check returns true or the
            // marker is stored.
            if (changedNavController || rememberedValue == androidx.compose.runtime.j_2.a_2.a) {
                rememberedValue = new PopBackStackAction(1, navController);
                composer.A(rememberedValue);
            }
            rf.a_2 onClose = (rf.a_2) rememberedValue;
            composer.z();
            // onClose goes into the modifier built by androidx.compose.foundation.d_2.b rather
            // than as a separate argument to the icon call.
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onClose, false), null,
                    null, 0.0F, null, composer, 48, 120);
        }
        return cf.E_2.a;
    }
}
