/*
 * Composes a close button whose click runs a LaunchAction for the held scope and enabled flag. The
 * action is kept in a composer slot and rebuilt only when composer.n(scope) or composer.d(enabled)
 * returns true, or when the slot is empty. When the low flag bits are 2 and composer.C() is true,
 * the body is skipped.
 */
package app.payment.ui2;

import app.payment.ui4.CloseButtonKt;

public final class ButtonContent implements rf.p_2 {
    public final Df.I_2 scope;
    public final boolean enabled;

    public ButtonContent(Df.I_2 scope, boolean enabled) {
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1633490746);
            boolean z = composer.n(scope) | composer.d(enabled);
            Object $this$CloseButton$iv = composer.i();
            if (z || $this$CloseButton$iv == androidx.compose.runtime.j_2.a_2.a) {
                $this$CloseButton$iv = new LaunchAction(scope, enabled);
                composer.A($this$CloseButton$iv);
            }
            composer.z();
            CloseButtonKt.CloseButton((rf.a_2) $this$CloseButton$iv, composer, 0);
        }
        return cf.E_2.a;
    }
}
