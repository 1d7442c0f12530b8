/*
 * Stores a modifier, title, subtitle and click handler and, when invoked with a Composer, draws
 * them through MemberCardKt.HotKeyRowWithDivider.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function0;
import functions.Function2;

public final class ComposableTitleItem implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;

    public ComposableTitleItem(Modifier modifier, String title, String subtitle, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changed gets bit 0 set before updateChangedFlags. The second argument is cast to Integer
        // and checked with getClass(), which throws on null, but its value is not used.
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        MemberCardKt.HotKeyRowWithDivider(this.modifier, this.title, subtitle, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
