/*
 * Captures the arguments of one HomeComponentKt.MerchantCard call and replays it when invoked with
 * a composer. It forwards the modifier, font size, height, label and tab callback in that order.
 */
package app.content;

import androidx.compose.runtime.j_2;

public final class SizedTextComposable implements rf.Function2 {
    public final int $$changed;
    public final int $fontSize;
    public final float $height;
    public final String $label;
    public final rf.Function1 $onTab;
    public final androidx.compose.ui.e_2 $modifier;

    public SizedTextComposable(androidx.compose.ui.e_2 modifier, int i, float f, String str, rf.Function1 function1, int i2) {
        this.$modifier = modifier;
        this.$fontSize = i;
        this.$height = f;
        this.$label = str;
        this.$onTab = function1;
        this.$$changed = i2;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only checked to be an Integer. The stored mask gets its lowest
        // bit set before B7.b_2.C.
        HomeComponentKt.MerchantCard(this.$modifier, this.$fontSize, this.$height, this.$label, this.$onTab, (j_2) obj, B7.b_2.C(this.$$changed | 1));
        return cf.Unit.INSTANCE;
    }
}
