/*
 * Draws a lazy-list close icon with top padding of AppDimens.topPadding, and clicking it runs a
 * NavigateBackAction that calls s() on the held NavController. The click action is kept in the
 * composer and rebuilt only when the n check on navController returns true or i() returns
 * Composer.Companion.a.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.theme.AppDimens;

public final class CloseButtonItem4 implements rf.q_2 {
    public final NavController navController;
    public CloseButtonItem4(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 $this$item = (d0.c_2) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Number) obj3).intValue();
        sf.l_2.f($this$item, "$this$item");
        // Returns early without drawing when ($changed & 0x11) equals 16 and C() returns true.
        if (($changed & 0x11) == 16) {
            if ($composer.C()) {
                $composer.f();
                return cf.E_2.a;
            }
        }

            Q0.c_2 imagePainter = j1.b_2.a(2131231096, $composer, 6);
            FillElement end = SizeKt.a;
            float size = AppDimens.topPadding;
            // Only the top side gets padding, since the other three are 0; flag 13 and the
            // SizeKt.p arguments are passed unchanged.
            Modifier modifier = SizeKt.p(PaddingKt.j(end, 0.0f, size, 0.0f, 0.0f, 13), E0.e_2.a_2.f, 2);

            $composer.L(5004770);
            NavController navController = this.navController;
            boolean nullableOrSucceeded;
            nullableOrSucceeded = $composer.n(navController);
        Object rememberedValue = $composer.i();
            // Reuses the stored action unless navController changed or i() returned
            // Composer.Companion.a, so the click lambda keeps the same identity across
            // recompositions.
            if (nullableOrSucceeded || rememberedValue == Composer.Companion.a) {
                NavigateBackAction __closeAction = new NavigateBackAction(0, navController);
                $composer.A(rememberedValue = __closeAction);
        }
        rf.a_2 closeAction = (rf.a_2) rememberedValue;
            $composer.z();
            // The icon gets the fixed content description "close_button", and closeAction is
            // attached through d_2.b on top of the padded modifier.
            V.U_2.a(
              imagePainter,
              "close_button",
              androidx.compose.foundation.d_2.b(7, modifier, null, closeAction, false),
              null,
              null,
              0.0F,
              null,
              $composer,
              48, 120);
        return cf.E_2.a;
    }
}
