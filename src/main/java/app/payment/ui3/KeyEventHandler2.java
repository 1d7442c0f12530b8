/*
 * Watches key events on the OTP field and sends ClearOtpEvent to the VerifyViewModel when the key
 * code matches V0.a_2.j; every other key is ignored.
 */
package app.payment.ui3;

import android.view.KeyEvent;
import app.payment.pinsetup.ClearOtpEvent;
import app.payment.pinsetup.VerifyViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler2 implements Function1 {
    public final VerifyViewModel viewModel;

    public KeyEventHandler2(VerifyViewModel verifyViewModel) {
        this.viewModel = verifyViewModel;
    }

    @Override
    public final Object invoke(Object keyEventWrapper) {
        // The Android KeyEvent is taken from the wrapper's a field before its key code is
        // compared.
        KeyEvent it = ((V0.b_2) keyEventWrapper).a;
        Intrinsics.checkNotNullParameter(it, "it");
        if (V0.a_2.a(If.r_2.a(it.getKeyCode()), V0.a_2.j)) {
            this.viewModel.onInput(ClearOtpEvent.INSTANCE);
        }
        // The key event is never consumed
        return Boolean.FALSE;
    }
}
