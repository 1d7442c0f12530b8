/*
 * Captures the arguments of one HomeComponentKt.SectionTitle call and replays it when invoked with
 * a composer.
 */
package app.content;

import androidx.compose.runtime.j_2;

public final class TitledComposable implements rf.Function2 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.e_2 $modifier;
    public final String $title;

    public TitledComposable(int i, int i2, androidx.compose.ui.e_2 modifier, String str) {
        this.$modifier = modifier;
        this.$title = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // SectionTitle takes the two masks first, then the composer, then the modifier and the
        // title. Only the first mask gets its lowest bit set.
        HomeComponentKt.SectionTitle(B7.b_2.C(this.$$changed | 1), this.$$default, (j_2) obj, this.$modifier, this.$title);
        return cf.Unit.INSTANCE;
    }
}
