/*
 * Emits the first row of the phase list: an image painted from a drawable resource with the
 * content description "close_button". The image is passed to foundation.d_2.b together with a
 * NavigateBackAction of kind 1. That action is kept in the composer's slot and rebuilt only when
 * composer.n(navController) is true or the slot holds j_2.a_2.a.
 */
package app.mall3;

import app.parking.autopay.NavigateBackAction;
import app.theme.AppDimens;

import androidx.compose.foundation.layout.FillElement;

public final class CloseButtonItem implements rf.q_2 {
    public final androidx.navigation.e_2 navController;

    public CloseButtonItem(androidx.navigation.e_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 itemScope = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(itemScope, "$this$item");
        // Draws unless intValue & 17 is 16 and composer.C() is true.
        if ((intValue & 17) != 16 || !composer.C()) {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            composer.L(5004770);
            androidx.navigation.e_2 controller = this.navController;
            boolean n = composer.n(controller);
            Object remembered = composer.i();
            if (n || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new NavigateBackAction(1, controller);
                composer.A(remembered);
            }
            composer.z();
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float f = AppDimens.padding;
            // Three of the four insets are AppDimens.padding and one is AppDimens.spacing. The
            // remembered action is cast to rf.a_2, the no-argument lambda type, before it is
            // passed on.
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement, f, AppDimens.spacing, f, f), E0.e_2.a_2.f, 2), null, (rf.a_2) remembered, false), null, null, 0.0f, null, composer, 48, 120);
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
