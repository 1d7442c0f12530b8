/*
 * List item that shows one primary button labelled from a string resource. onRetry is passed
 * straight to PrimaryButton with no remember step, so each call hands over the field itself.
 */
package app.parking.autopay;

import app.ui.base.ButtonsKt;

public final class RetryItem implements rf.q_2 {
    public final rf.a_2<cf.E_2> onRetry;

    public RetryItem(rf.a_2<cf.E_2> onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String label = C0.m_2.q(2131951624, composer);
            // Passes false in the fourth and eighth slots, where WalletListItem passes isChecked
            // and termsState.
            ButtonsKt.PrimaryButton(androidx.compose.foundation.layout.i_2.a, onRetry, label, false, 0, null, null, false, composer, 6, 248);
        }
        return cf.E_2.a;
    }
}
