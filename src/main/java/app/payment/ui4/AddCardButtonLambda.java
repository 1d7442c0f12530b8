/*
 * Holds the arguments of one AddCardButton call and replays that call when invoked with a
 * composer, returning Unit.INSTANCE. PaymentCardComponents.AddCardButton stores one of these, so
 * the button can be run again with the same modifier, onClick, changed and defaults values.
 */
package app.payment.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import changedflags.ChangedFlags;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class AddCardButtonLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AddCardButtonLambda(int changed, int defaults, Modifier modifier, Function0 onClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored changed value before it goes through
        // ChangedFlags.updateChangedFlags. The caller's changedArg is cast to Integer, but its
        // value is not used.
        int updatedChanged = ChangedFlags.updateChangedFlags(changed | 1);
        Function0 onClick = this.onClick;
        PaymentCardComponents.AddCardButton(updatedChanged, defaults, composer, modifier, onClick);
        return Unit.INSTANCE;
    }
}
