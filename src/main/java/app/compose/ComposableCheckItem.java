/*
 * Holds every argument for one MemberCardKt.MemberCard call and makes that call when invoked with
 * a Composer, so the card can be drawn again from the same stored inputs. The constructor only
 * copies its thirteen arguments into final fields. invoke reads them back, turns changed and
 * changed1 into the two flag words that MemberCard takes last, passes on the Composer it received
 * as its first argument, and returns Unit.INSTANCE.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import app.profile.AffluentBadgeType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableCheckItem implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean selected;
    public final boolean expanded;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final AffluentBadgeType badgeType;
    public final Modifier modifier;
    /**
     * Flag word for the first group of parameters. invoke sets its lowest bit before handing it
     * on, while changed1 is passed through without that change.
     */
    public final int changed;
    public final int changed1;

    public ComposableCheckItem(String title, String subtitle, Function0 onClick, boolean selected, boolean expanded, boolean enabled, Function1 onCheckedChange, Function0 onPrimaryClick, Function0 onSecondaryClick, AffluentBadgeType badgeType, Modifier modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.selected = selected;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.badgeType = badgeType;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer and only checked with getClass(), so a
        // non-Integer throws ClassCastException and null throws NullPointerException; its value is
        // never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int changedFlagsHigh = ChangedBitsHelper.updateChangedFlags(this.changed1);
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        Function1 onCheckedChange = this.onCheckedChange;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        AffluentBadgeType badgeType = this.badgeType;
        Modifier modifier = this.modifier;
        MemberCardKt.MemberCard(title, subtitle, onClick, selected, expanded, enabled, onCheckedChange, onPrimaryClick, onSecondaryClick, badgeType, modifier, composer, changedFlags, changedFlagsHigh);
        return Unit.INSTANCE;
    }
}
