/*
 * Captures the arguments and original flags of one confirmButton call and replays that call on the
 * composer passed to k.
 */
package redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.E_2;

import rf.a_2;
import rf.p_2;

public final class ConfirmButtonLambda implements p_2 {
    public final Modifier modifier;
    public final int count;
    public final boolean showBadge;
    public final a_2 onClick;
    public final int flags;

    public ConfirmButtonLambda(Modifier modifier, int count, boolean showBadge, a_2 onClick, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // If the ORed bit 0 reaches confirmButton, its skip test, which needs bit 0 clear, fails.
        int updatedFlags = B7.b_2.C(this.flags | 1);
        ConfirmButtonKt.confirmButton(this.modifier, this.count, this.showBadge, this.onClick, composer, updatedFlags);
        return E_2.a;
    }
}
