/*
 * Records the fifteen arguments of one TextFieldKt.ParenthesizedTextField call, and k repeats that
 * call. Twelve values pass as stored, and $colors goes through the local colorsState. Two masks
 * are rebuilt through B7.b_2.C: $bits with its lowest bit set, and $flag as stored.
 */
package app.ui.base;

public final class IndicatorBarRerun implements rf.p_2 {
    public final rf.a_2 $onClick;
    public final rf.l_2 $content;
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final boolean $selected;
    public final int $value;
    public final j0.t0_2 $tags;
    public final boolean $cache;
    /**
     * A long passed unchanged as the ninth argument.
     */
    public final long $group;
    public final j0.s0_2 $type;
    public final t1.T_2 $mapper;
    public final Z.i_2 $interactionSource;
    public final J0.B_2 $colors;
    public final int $bits;
    public final int $flag;

    public IndicatorBarRerun(rf.a_2 onClick, rf.l_2 content, androidx.compose.ui.e_2 modifier, boolean enabled,
            boolean selected, int value, j0.t0_2 tags, boolean cache, long group, j0.s0_2 type, t1.T_2 mapper,
            Z.i_2 interactionSource, J0.B_2 colors, int bits, int flag) {
        this.$onClick = onClick;
        this.$content = content;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$value = value;
        this.$tags = tags;
        this.$cache = cache;
        this.$group = group;
        this.$type = type;
        this.$mapper = mapper;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$bits = bits;
        this.$flag = flag;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // With $bits of 8, the value handed to B7.b_2.C is 9; $flag gets no such change.
        int changed = B7.b_2.C(this.$bits | 1);
        int changed1 = B7.b_2.C(this.$flag);
        J0.B_2 colorsState = this.$colors;
        // Order must follow ParenthesizedTextField's parameters. enabled, selected and cache are
        // all booleans, so misordering them would still compile.
        TextFieldKt.ParenthesizedTextField(this.$onClick, this.$content, this.$modifier, this.$enabled, this.$selected,
                this.$value, this.$tags, this.$cache, this.$group, this.$type, this.$mapper, this.$interactionSource,
                colorsState, $composer, changed, changed1);
        return cf.E_2.a;
    }
}
