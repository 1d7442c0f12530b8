/*
 * Captures the twenty arguments of one TextFieldKt.SelectorTextField call, and k calls
 * SelectorTextField again with them and the composer it is given. Seventeen values pass through
 * exactly as stored. $mask and $slotTable are first turned into new masks through B7.b_2.C. $hue
 * goes through unchanged as the last argument.
 */
package app.ui.base;

public final class ButtonGroupRerun implements rf.p_2 {
    public final rf.a_2 $onClick;
    public final rf.l_2 $onClickLabel;
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final boolean $selected;
    public final String $pathComponents;
    public final String $content;
    public final boolean $circle;
    public final boolean $singleLine;
    public final int $badge;
    public final rf.a_2 $onClick2;
    public final j0.t0_2 $border;
    public final j0.s0_2 $type;
    public final t1.T_2 $typography;
    public final Z.i_2 $interactionSource;
    public final boolean $activated;
    public final boolean $isPinging;
    /**
     * Passed on with its lowest bit forced on, so a stored 0x30 reaches B7.b_2.C as 0x31.
     */
    public final int $mask;
    /**
     * Unlike $mask, this value reaches B7.b_2.C without the low bit added.
     */
    public final int $slotTable;
    public final int $hue;

    public ButtonGroupRerun(rf.a_2 onClick, rf.l_2 onClickLabel, androidx.compose.ui.e_2 modifier, boolean enabled,
            boolean selected, String pathComponents, String content, boolean circle, boolean singleLine, int badge,
            rf.a_2 onClick2, j0.t0_2 border, j0.s0_2 type, t1.T_2 typography, Z.i_2 interactionSource,
            boolean activated, boolean isPinging, int mask, int slotTable, int hue) {
        this.$onClick = onClick;
        this.$onClickLabel = onClickLabel;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$pathComponents = pathComponents;
        this.$content = content;
        this.$circle = circle;
        this.$singleLine = singleLine;
        this.$badge = badge;
        this.$onClick2 = onClick2;
        this.$border = border;
        this.$type = type;
        this.$typography = typography;
        this.$interactionSource = interactionSource;
        this.$activated = activated;
        this.$isPinging = isPinging;
        this.$mask = mask;
        this.$slotTable = slotTable;
        this.$hue = hue;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int changed = B7.b_2.C(this.$mask | 1);
        int changed1 = B7.b_2.C(this.$slotTable);
        boolean isPinging = this.$isPinging;
        int hue = this.$hue;
        // Argument order must match SelectorTextField's parameter list exactly. Several neighbours
        // share a type (six booleans and two rf.a_2 callbacks), so swapping two of them would
        // still compile.
        TextFieldKt.SelectorTextField(this.$onClick, this.$onClickLabel, this.$modifier, this.$enabled,
                this.$selected, this.$pathComponents, this.$content, this.$circle, this.$singleLine, this.$badge,
                this.$onClick2, this.$border, this.$type, this.$typography, this.$interactionSource, this.$activated,
                isPinging, $composer, changed, changed1, hue);
        return cf.E_2.a;
    }
}
