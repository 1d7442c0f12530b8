/*
 * Stores the arguments of one ButtonsKt.ClearAndShowResultBar call, and k repeats that call with
 * the same modifier, two callbacks, two strings and style, plus a mask derived from $index.
 */
package app.ui.base;

import app.theme.AppDimens;

public final class CardRerun implements rf.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final rf.a_2 $onDismissRequest;
    public final rf.a_2 $hint;
    public final String $description;
    public final String $retain;
    public final app.layout.box.N0_2 $style;
    public final int $index;

    public CardRerun(androidx.compose.ui.e_2 modifier, rf.a_2 onDismissRequest, rf.a_2 hint, String description,
            String retain, app.layout.box.N0_2 style, int index) {
        float dimension = AppDimens.baseDimension;
        this.$modifier = modifier;
        this.$onDismissRequest = onDismissRequest;
        this.$hint = hint;
        this.$description = description;
        this.$retain = retain;
        this.$style = style;
        this.$index = index;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is always set here, so an $index of 0 reaches B7.b_2.C as 1, and 6 reaches
        // it as 7.
        int changed = B7.b_2.C(this.$index | 1);
        float dimension = AppDimens.baseDimension;
        app.layout.box.N0_2 horizontal = this.$style;
        ButtonsKt.ClearAndShowResultBar(this.$modifier, this.$onDismissRequest, this.$hint, this.$description,
                this.$retain, horizontal, $composer, changed);
        return cf.E_2.a;
    }
}
