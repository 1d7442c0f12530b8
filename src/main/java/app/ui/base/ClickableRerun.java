/*
 * Saves the modifier, enabled flag, text, click callback and mask of one LoadMoreButton call, and
 * k repeats that call with the composer it receives.
 */
package app.ui.base;

public final class ClickableRerun implements rf.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $enabled;
    public final String $text;
    public final rf.a_2 $onClick;
    public final int $changed;

    /**
     * The mask comes first and enabled comes last, which matches LoadMoreButton's order rather
     * than the field order.
     */
    public ClickableRerun(int changed, androidx.compose.ui.e_2 modifier, String text, rf.a_2 onClick,
            boolean enabled) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$text = text;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit of the stored mask before B7.b_2.C, so 0 becomes 1.
        int changed = B7.b_2.C(this.$changed | 1);
        androidx.compose.ui.e_2 modifier = this.$modifier;
        boolean enabled = this.$enabled;
        ButtonsKt.LoadMoreButton(changed, $composer, modifier, this.$text, this.$onClick, enabled);
        return cf.E_2.a;
    }
}
