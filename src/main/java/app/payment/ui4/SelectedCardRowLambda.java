/*
 * Replays SelectedCardRow with the modifier, card and changed value captured when SelectedCardRow
 * registered this object, returning Unit.INSTANCE.
 */
package app.payment.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.soldato.WalletCard;

import changedflags.ChangedFlags;

import core.Unit;

import functions.Function2;

public final class SelectedCardRowLambda implements Function2 {

    public final Modifier modifier;
    public final WalletCard card;
    public final int changed;

    public SelectedCardRowLambda(Modifier modifier, WalletCard card, int changed) {
        this.modifier = modifier;
        this.card = card;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in AddCardButtonLambda, the lowest bit is set on the stored flags before
        // ChangedFlags.updateChangedFlags. The caller's changedArg is read but not used.
        int updatedChanged = ChangedFlags.updateChangedFlags(changed | 1);
        PaymentCardComponents.SelectedCardRow(modifier, card, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
