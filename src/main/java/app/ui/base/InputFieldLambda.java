/*
 * Keeps the arguments of one ToggleComposables.LabeledToggle call and replays it on k with the
 * composer it is given. The constructor takes changed first and checked last, which is a different
 * order from the fields, so callers must pass them in that order.
 */
package app.ui.base;

public final class InputFieldLambda implements rf.p_2 {
    public final String label;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean checked;
    public final rf.l_2 onCheckedChange;
    public final int changed;

    public InputFieldLambda(int changed, androidx.compose.ui.e_2 modifier, String label, rf.l_2 onCheckedChange,
            boolean checked) {
        this.label = label;
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // The stored changed with bit 0 forced on, for example 0 becoming 1, goes through
        // B7.b_2.C; changedArg is not read.
        int updatedChanged = B7.b_2.C(changed | 1);
        boolean checked = this.checked;
        rf.l_2 onCheckedChange = this.onCheckedChange;
        String label = this.label;
        // The arguments are handed on in LabeledToggle's own order: mask, composer, modifier,
        // label, callback, then checked.
        ToggleComposables.LabeledToggle(updatedChanged, composer, modifier, label, onCheckedChange, checked);
        return cf.E_2.a;
    }
}
