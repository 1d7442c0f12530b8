/*
 * Holds every argument of one ActionButtonKt.ActionButton call, plus that call's changed flags,
 * and replays the call when k receives a composer and an Integer. k only casts the Integer, sets
 * bit 0 of the stored flags, passes the result through B7.b_2.C, and hands all stored values back
 * in their original order.
 */
package app.ui.base;

public final class ActionButtonContent implements rf.p_2 {
    public final boolean enabled;
    public final rf.a_2 onClick;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean checked;
    public final Integer badgeCount;
    public final rf.p_2 iconContent;
    public final rf.p_2 labelContent;
    public final Z.i_2 colors;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Flags from the original call; k re-sends them with bit 0 forced on, so 6 becomes 7 before
     * B7.b_2.C sees it.
     */
    public final int changed;

    public ActionButtonContent(boolean enabled, rf.a_2 onClick, androidx.compose.ui.e_2 modifier, boolean checked, Integer badgeCount, rf.p_2 iconContent, rf.p_2 labelContent, Z.i_2 colors,
            long backgroundColor, long contentColor, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.badgeCount = badgeCount;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        int flags = B7.b_2.C(changed | 1);
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        ActionButtonKt.ActionButton(enabled, onClick, modifier, checked, badgeCount, iconContent, labelContent, colors, backgroundColor, contentColor, composer, flags);
        return cf.E_2.a;
    }
}
