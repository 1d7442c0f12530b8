/*
 * Forwards a call carrying a composer and a changed value to PaymentComposables.CopyRow with the
 * stored title and action. The flags it sends come from the constructor's changedFlags, ORed with
 * 1 and passed through B7.b_2.C; the call's own second argument is only unboxed.
 */
package app.redeem2;

import cf.E_2;

import rf.p_2;

public final class CardContentWrapper implements p_2 {
    public final String title;
    public final rf.a_2 action;
    public final int changedFlags;

    public CardContentWrapper(String title, rf.a_2 action, int changedFlags) {
        this.title = title;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = B7.b_2.C(changedFlags | 1);
        PaymentComposables.CopyRow(title, action, composer, updatedFlags);
        return E_2.a;
    }
}
