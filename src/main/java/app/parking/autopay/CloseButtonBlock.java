/*
 * Draws a close icon from a drawable resource with the description "close_button", positioned with
 * a top inset of AppDimens.topPadding, and sends clicks to the onClose callback given at
 * construction. It then passes a modifier built from AppDimens.screenPadding to J0.L_2.a.
 */
package app.parking.autopay;

import clicks.InvokeAction;
import com.dalnenia.shkmalls.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.theme.AppDimens;

public final class CloseButtonBlock implements Function3 {
    public final Function0<Unit> onClose;

    public CloseButtonBlock(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // As in the other blocks, when the lowest bit is clear, the 16 bit is set and composer.C()
        // returns true, only composer.f() runs.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(R.drawable.mall_fullscreen_close_white, composer, 6);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.i_2.a,
                    0.0f, AppDimens.topPadding, 0.0f, 0.0f, 13), E0.e_2.a_2.f, 2);
            composer.L(5004770);
            Function0<Unit> onClose = this.onClose;
            // The InvokeAction wrapper is rebuilt only when composer.K reports onClose as changed
            // or composer.i() returns the marker. A new callback passed to the constructor
            // therefore replaces the old click target.
            boolean changed = composer.K(onClose);
            Object remembered = composer.i();
            if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new InvokeAction(1, onClose);
                composer.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.z();
            // The click handling wraps the positioned modifier, so the icon carries both the top
            // inset and the onClick from the remembered InvokeAction.
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), null, null, 0.0f,
                    null, composer, 48, 120);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, AppDimens.screenPadding));
        }
        return Unit.INSTANCE;
    }
}
