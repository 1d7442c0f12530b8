/*
 * Carries the arguments of one CardSelector call; CardSelector hands it to its scope.d, and its k
 * calls CardSelector again on the given composer with the same modifier, card, selected flag and
 * onClick.
 */
package app.payment.ui4;

import cf.E_2;

import rf.p_2;

import app.soldato.WalletCard;

public final class CardSelectorUpdate implements p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final WalletCard card;
    public final boolean selected;
    public final rf.l_2 onClick;
    public final int changed;

    public CardSelectorUpdate(androidx.compose.ui.e_2 modifier, WalletCard card, boolean selected, rf.l_2 onClick,
            int changed) {
        this.modifier = modifier;
        this.card = card;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed to k are read but dropped; the stored flags with bit 0 set go through
        // B7.b_2.C instead, so a stored 0 goes in as 1.
        int updatedChanged = B7.b_2.C(this.changed | 1);
        PaymentComposablesKt.CardSelector(this.modifier, this.card, this.selected, this.onClick, composer,
                updatedChanged);
        return E_2.a;
    }
}
