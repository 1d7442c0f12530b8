/*
 * Draws the logo image for the list's first item, sized from the screen width given at
 * construction.
 */
package app.login3;

import V.U_2;

import app.ui.base.BottomSheetRoutes;

import cf.E_2;

import java.util.List;

public final class LogoContent implements rf.q_2 {
    public final int $screenWidth;

    public LogoContent(int screenWidth) {
        this.$screenWidth = screenWidth;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) receiver;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // When the change bits masked by 17 equal 16 and C() is true, only composer.f() runs.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231274, composer, 6);
            // The size below multiplies in int before dividing by 812.0F: a width of 406 gives
            // 38976 / 812 = 48, and 812 gives 96.
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            List<String> routes = BottomSheetRoutes.routes;
            // Logo height scales with the screen size against an 812 reference.
            U_2.a(painter, "acme_logo",
                    androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.i_2.i(modifierCompanion,
                    this.$screenWidth * 96 / 812.0F), 1.0F), null, null, 0.0F, null, composer, 48, 120);
        }
        return E_2.a;
    }
}
