/*
 * Item content for a lazy list. It draws a painter loaded from a fixed resource id, with the
 * description "close_button", inside a modifier built from the fill element and theme padding. It
 * also attaches a PopBackStackAction of kind 0 built around the stored controller. That action is
 * kept in the composer's slot, so it is rebuilt only when the controller changes.
 */
package app.ui.page;

import androidx.compose.foundation.layout.FillElement;

import app.ui.theme.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonItem implements Function3 {

    /**
     * Controller handed to the remembered action; composer.n compares it across calls to decide
     * whether the action must be rebuilt.
     */
    public final androidx.navigation.e_2 navController;

    public CloseButtonItem(androidx.navigation.e_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the flag bits 1 and 16 together equal exactly 16 and composer.C()
        // returns true; in that case only composer.f() runs.
        if ((intValue & 17) != 16 || !composer.C()) {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            float padding = Dimens.contentPadding;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement, padding, Dimens.verticalSpacing, padding, padding), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            final androidx.navigation.e_2 navController2 = this.navController;
            boolean changed = composer.n(navController2);
            Object remembered = composer.i();
            // The stored slot value is reused unless the controller changed or the slot still
            // holds the sentinel j_2.a_2.a, so one action object serves every call with the same
            // controller.
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new PopBackStackAction(0, navController2);
                composer.A(remembered);
            }
            composer.z();
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, (Function0) remembered, false), null, null, 0.0f, null, composer, 48, 120);
            return Unit.INSTANCE;
        }
        composer.f();
        return Unit.INSTANCE;
    }
}
