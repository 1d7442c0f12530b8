/*
 * Holds all fourteen arguments for one MemberCardKt.MemberDetails call and makes that call when
 * invoked with a Composer, so the details block can be redrawn from unchanged stored inputs. The
 * constructor only copies its arguments into final fields. invoke reads them back in the same
 * order, derives two flag words from changed and changed1, and passes the received Composer before
 * them. The parameters match ComposableCheckItem's, with the items list added in fourth place.
 */
package app.compose;

import recompose.ChangedBitsHelper;

import app.profile.AffluentBadgeType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import base.Unit;

import java.util.List;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableSettingItem implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Passed through as is: nothing here reads or checks it, so null or an empty list reaches
     * MemberDetails unchanged.
     */
    public final List items;
    public final boolean selected;
    public final boolean expanded;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final AffluentBadgeType badgeType;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    public ComposableSettingItem(String title, String subtitle, Function0 onClick, List items, boolean selected, boolean expanded, boolean enabled, Function1 onCheckedChange, Function0 onPrimaryClick, Function0 onSecondaryClick, AffluentBadgeType badgeType, Modifier modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.items = items;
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
        // The Integer argument is cast and checked for null by getClass(), but its value is
        // otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first flag word gets bit 0 set before updateChangedFlags; changed1 goes through
        // untouched.
        int changedFlags = ChangedBitsHelper.updateChangedFlags(this.changed | 1);
        int changedFlagsHigh = ChangedBitsHelper.updateChangedFlags(this.changed1);
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        List items = this.items;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        Function1 onCheckedChange = this.onCheckedChange;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        AffluentBadgeType badgeType = this.badgeType;
        Modifier modifier = this.modifier;
        MemberCardKt.MemberDetails(title, subtitle, onClick, items, selected, expanded, enabled, onCheckedChange, onPrimaryClick, onSecondaryClick, badgeType, modifier, composer, changedFlags, changedFlagsHigh);
        return Unit.INSTANCE;
    }
}
