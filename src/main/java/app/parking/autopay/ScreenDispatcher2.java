/*
 * Restarts one of three composables, chosen by kind, with the stored callback and the stored
 * change flags. Kind 0 restarts ScreenContent, 1 restarts DismissibleDialog, and any other kind
 * restarts CloseButton.
 */
package app.parking.autopay;

import app.ui.base.DialogsKt;
import app.payment.ui4.CloseButtonKt;
import androidx.compose.runtime.Composer;

public final class ScreenDispatcher2 implements rf.p_2 {
    public final int kind;
    public final rf.a_2 action;
    public final int changed;

    public ScreenDispatcher2(int $changed, int i, rf.a_2 function0) {
        this.kind = i;
        this.action = function0;
        this.changed = $changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Bit 1 is set on the stored flags before B7.b_2.C receives them; for a stored 6
                // it receives 7. Each branch does the same before its call.
                int flags = B7.b_2.C(this.changed | 1);
                ScreenContentKt.ScreenContent(this.action, $composer, flags);
                return cf.E_2.a;
            }
            case 1: {
                int flags = B7.b_2.C(this.changed | 1);
                DialogsKt.DismissibleDialog(this.action, $composer, flags);
                return cf.E_2.a;
            }
            default: {
                int flags = B7.b_2.C(this.changed | 1);
                CloseButtonKt.CloseButton(this.action, $composer, flags);
                return cf.E_2.a;
            }
        }
    }
}
