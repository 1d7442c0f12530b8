/*
 * Stores seven values and replays them, in k, as one CheckboxKt.Checkbox call, ignoring the value
 * of changedArg.
 */
package app.ui.base;

public final class PanelContentLambda implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final rf.l_2 onValueChange;
    public final boolean selected;
    /**
     * Filled from the constructor's interactionSource argument and passed to Checkbox as its fifth
     * argument.
     */
    public final Z.i_2 alignment;
    public final int titleRes;
    public final int contentRes;

    public PanelContentLambda(androidx.compose.ui.e_2 modifier, boolean enabled, rf.l_2 onValueChange, boolean selected,
                              Z.i_2 interactionSource, int titleRes, int contentRes) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.selected = selected;
        this.alignment = interactionSource;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        // titleRes with bit 0 set becomes the int Checkbox gets after composer; for example, 6
        // becomes 7 before B7.b_2.C. contentRes is passed last. Neither value is looked up as a
        // resource here.
        int updatedChanged = B7.b_2.C(this.titleRes | 1);
        CheckboxKt.Checkbox(this.modifier, this.enabled, this.onValueChange, this.selected, this.alignment, composer, updatedChanged, this.contentRes);
        return cf.E_2.a;
    }
}
