/*
 * Stores the three colors, the change callback, checked and the changed mask of one
 * ToggleComposables.Toggle call, and replays it on k with the composer it is given.
 */
package app.ui.base;

public final class ToggleLambda implements rf.p_2 {
    public final long backgroundColor;
    public final long borderColor;
    public final long iconColor;
    public final rf.l_2 onCheckedChange;
    public final boolean checked;
    public final int changed;

    public ToggleLambda(long backgroundColor, long borderColor, long iconColor, rf.l_2 onCheckedChange,
            boolean checked, int changed) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Bit 0 is forced on before B7.b_2.C, for example 2 becomes 3; changedArg is never read,
        // so repeated calls always pass the same mask.
        int updatedChanged = B7.b_2.C(changed | 1);
        rf.l_2 onCheckedChange = this.onCheckedChange;
        boolean checked = this.checked;
        ToggleComposables.Toggle(backgroundColor, borderColor, iconColor, onCheckedChange, checked, composer,
                updatedChanged);
        return cf.E_2.a;
    }
}
