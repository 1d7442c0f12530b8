/*
 * Draws a loading text button whose label is read from a string resource through C0.m_2.q. When
 * called with the composer and a flag integer, it either skips its body or builds the button. Two
 * callbacks are kept in composer slots. One is a LazySerializerProvider passed to the modifier,
 * created once. The other is a ToggleAction bound to scope and enabled, which LoadingTextButton
 * receives as its loading click.
 */
package app.payment.ui2;

import app.ui.base.ButtonsKt;
import app.ui.base.ToggleAction;

import registrationform.LazySerializerProvider;

import androidx.compose.runtime.j_2$a_2$a;

public final class ActionButtonContent implements rf.p_2 {
    public final Df.I_2 scope;
    public final boolean enabled;

    public ActionButtonContent(Df.I_2 scope, boolean enabled) {
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // When the low two bits of the flags are 2 and composer.C() is true, the body is skipped
        // through composer.f() and only the unit value is returned.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String str = C0.m_2.q(2131952924, composer);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, 16);
            composer.L(1849434622);
            Object $this$afterMeasured_u24default$iv$iv = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The handler is built only while the slot holds the empty marker, so later passes
            // reuse the same instance.
            if ($this$afterMeasured_u24default$iv$iv == empty) {
                $this$afterMeasured_u24default$iv$iv = new LazySerializerProvider(2);
                composer.A($this$afterMeasured_u24default$iv$iv);
            }
            rf.a_2 onClick$iv$iv = (rf.a_2) $this$afterMeasured_u24default$iv$iv;
            composer.z();
            androidx.compose.ui.e_2 modifier2 = androidx.compose.foundation.d_2.b(7, modifier, null, onClick$iv$iv, false);
            composer.L(-1633490746);
            // The non-short-circuit | makes both composer.n and composer.d run on every pass; the
            // ToggleAction is rebuilt when either returns true or the slot is empty.
            boolean z = composer.n(scope) | composer.d(enabled);
            Object $this$LoadingTextButton$iv = composer.i();
            if (z || $this$LoadingTextButton$iv == empty) {
                $this$LoadingTextButton$iv = new ToggleAction(1, scope, enabled);
                composer.A($this$LoadingTextButton$iv);
            }
            rf.a_2 onLoadingClick = (rf.a_2) $this$LoadingTextButton$iv;
            composer.z();
            ButtonsKt.LoadingTextButton(modifier2, onLoadingClick, str, false, 0, null, null, false, composer, 0, 248);
        }
        return cf.E_2.a;
    }
}
