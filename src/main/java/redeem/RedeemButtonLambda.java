/*
 * Captures one redeemButton call's five arguments and its original flags, and replays redeemButton
 * with them on the composer given to k.
 */
package redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.E_2;

import rf.a_2;
import rf.p_2;

public final class RedeemButtonLambda implements p_2 {
    public final Modifier modifier;
    public final int count;
    public final boolean showBadge;
    public final boolean isChecked;
    public final a_2 onClick;
    public final int flags;

    public RedeemButtonLambda(Modifier modifier, int count, boolean showBadge, boolean isChecked, a_2 onClick, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.showBadge = showBadge;
        this.isChecked = isChecked;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved flags get bit 0 set before B7.b_2.C; if that bit reaches redeemButton, its
        // skip test, which requires 9362 with bit 0 clear, cannot pass.
        int updatedFlags = B7.b_2.C(this.flags | 1);
        RedeemHoursKt.redeemButton(this.modifier, this.count, this.showBadge, this.isChecked, this.onClick, composer, updatedFlags);
        return E_2.a;
    }
}
