/*
 * Renders the close icon as one lazy-list item: an image from a drawable resource, padded at the
 * top and wrapped to its content, made clickable with a NavigationActionHandler of kind 0. That
 * handler is kept across passes and replaced only when the nav controller changes, so clicks reach
 * the controller this item currently holds.
 */
package app.parking.autopay;

import app.theme.AppDimens;

public final class CloseButtonItem5 implements rf.q_2 {
    public final androidx.navigation.e_2 navController;

    public CloseButtonItem5(androidx.navigation.e_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        d0.c_2 itemScope = (d0.c_2) object;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object2;
        int changed = ((Number) object3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        }
        else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            final androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a,
                    0.0f, AppDimens.topPadding, 0.0f, 0.0f, 13), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            androidx.navigation.e_2 navController = this.navController;
            boolean navControllerChanged = composer.n(navController);
            Object remembered = composer.i();
            // Reuse the remembered close handler unless the nav controller changed
            if (navControllerChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                // Kind 0 selects the branch of NavigationActionHandler that calls s() on the given
                // controller and returns cf.E_2.a.
                remembered = new NavigationActionHandler(0, navController);
                composer.A(remembered);
            }
            rf.a_2 onClose = (rf.a_2) remembered;
            composer.z();
            // The click handler goes into the modifier passed here, so the padded, wrapped area
            // around the image is what receives clicks.
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onClose, false), null, null, 0.0f,
                    null, composer, 48, 120);
        }
        return cf.E_2.a;
    }
}
