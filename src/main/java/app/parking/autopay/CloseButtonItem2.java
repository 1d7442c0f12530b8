/*
 * Renders one list item: a close image that navigates up through the held NavController, followed
 * by a spacer of AppDimens.itemSpacing. The click handler is a NavigateUpAction kept in the
 * composer's slot, so a new one is built only when the controller test below calls for it.
 */
package app.parking.autopay;

import app.theme.AppDimens;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

public final class CloseButtonItem2 implements rf.q_2 {
    public final NavController navController;

    public CloseButtonItem2(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        sf.l_2.f($this$item, "$this$item");
        if ((17 & $changed) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231096, composer, 6);
            Modifier.a_2 modifier = Modifier.a_2.g;
            // The image modifier starts from SizeKt.a. AppDimens.topSpacing fills the second of
            // PaddingKt.j's four values, and the result then goes through SizeKt.p with
            // E0.e_2.a_2.f.
            Modifier modifier2 = SizeKt.p(PaddingKt.j(SizeKt.a, 0.0f, AppDimens.topSpacing, 0.0f, 0.0f, 13), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            NavController navController = this.navController;
            boolean invalid = composer.n(navController);
            Object it = composer.i();
            // A new NavigateUpAction(0, navController) is built and stored with composer.A only
            // when composer.n(navController) is true or composer.i() returns Composer.a_2.a.
            // Otherwise the stored instance is reused, so the handler keeps its identity across
            // rebuilds.
            if (invalid || it == Composer.a_2.a) {
                it = new NavigateUpAction(0, navController);
                composer.A(it);
            }
            rf.a_2 onClick = (rf.a_2) it;
            composer.z();
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier2, null, onClick, false), null, null, 0.0f, null, composer, 48, 120);
            // The spacer starts from the bare Modifier.a_2.g, not modifier2, so the top spacing
            // applies only to the image.
            J0.L_2.a(composer, SizeKt.i(modifier, AppDimens.itemSpacing));
        }
        return cf.E_2.a;
    }
}
