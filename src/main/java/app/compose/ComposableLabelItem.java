/*
 * Stores the arguments of one MemberCardKt.MemberIdRow call and repeats that call when invoked
 * with a Composer, after setting bit 0 of changed and passing it through updateChangedFlags.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function0;
import functions.Function2;

public final class ComposableLabelItem implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public ComposableLabelItem(int changed, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        // MemberIdRow takes the flag word and the Composer first and enabled last, an order that
        // differs from both the constructor and the field layout.
        MemberCardKt.MemberIdRow(changedFlags, composer, modifier, this.text, this.onClick, enabled);
        return Unit.INSTANCE;
    }
}
