/*
 * Stores the inputs of one MemberCardKt.HotKeyRow call, including the two int ids, and repeats
 * that call with whatever Composer invoke receives.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function0;
import functions.Function2;

public final class ComposableTextItem implements Function2 {
    public final Modifier modifier;
    /**
     * Passed straight to HotKeyRow alongside textId; no range check happens here.
     */
    public final int iconId;
    public final int textId;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public ComposableTextItem(Modifier modifier, int iconId, int textId, String title, String subtitle, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.iconId = iconId;
        this.textId = textId;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of changed is set before updateChangedFlags, so the stored value need not carry
        // it; the Integer argument only gets a null and type check.
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        MemberCardKt.HotKeyRow(this.modifier, this.iconId, this.textId, this.title, subtitle, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
