/*
 * Runs one of three screen composables chosen by mode, passing each the stored target, the
 * composer and flags | 1 after it goes through B7.b_2.C. Mode 0 shows PrivoRoBySpendingScreen,
 * mode 1 shows ScreenHost, and every other mode shows AddCardPrompt.
 */
package app.parking.redeem2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.payment.ui4.PaymentComposablesKt;
import app.ui.screens.ScreenHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int mode;
    public final Object target;
    public final int flags;

    /**
     * Arguments arrive as flags, mode, target. Target must be a NavController for modes 0 and 1
     * and a Modifier for any other mode, or the cast in invoke throws ClassCastException.
     */
    public ComposableInvoker(int flags, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                int i = B7.b_2.C(flags | 1);
                PrivoRoBySpendingScreenKt.PrivoRoBySpendingScreen((NavController) target, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = B7.b_2.C(flags | 1);
                ScreenHostKt.ScreenHost((NavController) target, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                int i = B7.b_2.C(flags | 1);
                PaymentComposablesKt.AddCardPrompt((Modifier) target, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
