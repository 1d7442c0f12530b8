/*
 * Emits the close row of a lazy list. The row is a round close icon with top padding, made
 * clickable with a remembered ProfileActions(1, navController) handler, and is followed by
 * J0.L_2.a sized by AppDimens.contentPadding. g receives the item scope, the Composer and the
 * flags, and returns cf.E_2.a.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ProfileActions;
import app.theme.AppDimens;

public final class CloseButtonItem implements rf.q_2 {

    public final androidx.navigation.e_2 navController;

    public CloseButtonItem(androidx.navigation.e_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Unless bits 0 and 4 of the flags equal 16 and composer.C() is true, the row is emitted.
        // Otherwise only composer.f() runs.
        if ((intValue & 17) != 16 || !composer.C()) {
            Q0.c_2 closeIcon = j1.b_2.a(R.drawable.ic_round_close_20, composer, 6);
            Modifier buttonModifier = SizeKt.p(
                    PaddingKt.j(SizeKt.a, 0.0f, AppDimens.topPadding, 0.0f, 0.0f, 13),
                    E0.e_2.a_2.f,
                    2
            );

            composer.L(5004770);
            androidx.navigation.e_2 navController = this.navController;
            boolean changedNav = composer.n(navController);
            Object nValue = composer.i();
            // The handler is rebuilt only when navController changes or nothing is stored yet, so
            // the clickable modifier receives the same object across recompositions.
            if (changedNav || nValue == Composer.Companion.a) {
                ProfileActions action = new ProfileActions(1, navController);
                composer.A(action);
                nValue = action;
            }
            rf.a_2 onCloseClick = (rf.a_2) nValue;
            composer.z();

            // Wraps the sized and padded modifier, so the click area matches the icon's bounds.
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, buttonModifier, null, onCloseClick, false);

            V.U_2.a(
                    closeIcon,
                    "close_button",
                    clickableModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    48,
                    120
            );

            // Ends the item with J0.L_2.a sized by the theme padding, independent of the icon.
            J0.L_2.a(composer, SizeKt.i(Modifier.Companion.g, AppDimens.contentPadding));
            return cf.E_2.a;
        }
        composer.f();
        return cf.E_2.a;
    }
}
