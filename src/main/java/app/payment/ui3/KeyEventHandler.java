/*
 * Sends a BackEvent to its PinViewModel when a key event matches one key code, and otherwise
 * leaves the event alone.
 */
package app.payment.ui3;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pinsetup.BackEvent;
import app.payment.pinsetup.PinViewModel;

public final class KeyEventHandler  implements Function1 {
    public final PinViewModel viewModel;


    public KeyEventHandler(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((V0.b_2) obj).a;
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        // No action check is made, so every event carrying that key code triggers onBack, whether
        // it is a press or a release.
        if (V0.a_2.a(If.r_2.a(keyEvent.getKeyCode()), V0.a_2.j)) {
            this.viewModel.onBack(BackEvent.INSTANCE);
        }
        // The key event is never consumed here.
        return Boolean.FALSE;
    }
}
