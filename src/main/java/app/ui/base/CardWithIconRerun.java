/*
 * Keeps the eleven values needed to repeat one ButtonsKt.ClearAndShowResultRow call, and k makes
 * that call again with them and the given composer. Two masks are rebuilt on each call: $value
 * gets its low bit set before B7.b_2.C, while $changed1 goes to B7.b_2.C as stored. $defaults is
 * handed over untouched.
 */
package app.ui.base;

import app.theme.AppDimens;

public final class CardWithIconRerun implements rf.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final rf.a_2 $onClick;
    public final rf.a_2 $onClick2;
    public final String $type;
    public final String $text;
    public final o1.L_2 $style;
    public final app.layout.box.M0_2 $colors;
    public final float $dp;
    public final int $value;
    public final int $changed1;
    public final int $defaults;

    public CardWithIconRerun(androidx.compose.ui.e_2 modifier, rf.a_2 onClick, rf.a_2 onClick2, String type,
            String text, o1.L_2 style, app.layout.box.M0_2 colors, float dp, int value, int changed1, int defaults) {
        float dimension = AppDimens.baseDimension;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onClick2 = onClick2;
        this.$type = type;
        this.$text = text;
        this.$style = style;
        this.$colors = colors;
        this.$dp = dp;
        this.$value = value;
        this.$changed1 = changed1;
        this.$defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored $value of 4 becomes 5 before conversion.
        int changed = B7.b_2.C(this.$value | 1);
        int changed1 = B7.b_2.C(this.$changed1);
        float dimension = AppDimens.baseDimension;
        float dp = this.$dp;
        int defaults = this.$defaults;
        // dp stays before the composer, but the three ints come after it, so their positions in
        // this call differ from the constructor's order.
        ButtonsKt.ClearAndShowResultRow(this.$modifier, this.$onClick, this.$onClick2, this.$type, this.$text,
                this.$style, this.$colors, dp, $composer, changed, changed1, defaults);
        return cf.E_2.a;
    }
}
