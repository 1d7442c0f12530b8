/*
 * Renders one list item holding a close icon whose click runs an ActionDispatcher built for the
 * navigation entry given at construction. DispatchLambda case 0 creates one for each entry and
 * places it first in the list.
 */
package app.callbacks;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;

import app.shop.ticket.ActionDispatcher;
import app.theme.AppDimens;

public final class CloseButtonItem implements rf.q_2 {
    public final androidx.navigation.e_2 entry;

    public CloseButtonItem(androidx.navigation.e_2 entry) {
        this.entry = entry;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float padding = AppDimens.defaultPadding;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillMaxWidth, padding, AppDimens.verticalSpacing, padding, padding), E0.e_2.a_2.f, 2);
            // The L ... z pair brackets the remembered callback: the dispatcher is rebuilt only
            // when composer.n(navEntry) reports a change or the slot still holds the empty marker;
            // otherwise the stored instance is reused.
            composer.L(5004770);
            androidx.navigation.e_2 navEntry = this.entry;
            boolean entryChanged = composer.n(navEntry);
            Object remembered = composer.i();
            if (entryChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ActionDispatcher(1, navEntry);
                composer.A(remembered);
            }
            rf.a_2 onClick = (rf.a_2) remembered;
            composer.z();
            // "close_button" is passed as the icon's description string, and the modifier from
            // androidx.compose.foundation.d_2.b wraps onClick.
            U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), null, null, 0.0f, null, composer, 48, 120);
        }
        return cf.E_2.a;
    }
}
