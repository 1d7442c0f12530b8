/*
 * Re-invokes ScrimKt.Scrim with the modifier, offset, colour, stroke width and content captured at
 * construction, using the composer passed as the first argument of k. The second argument is
 * unboxed and ignored.
 */
package app.promo.ui;

import cf.E_2;

public final class IndicatorUpdater implements rf.p_2 {
    public final int $$changed;
    public final long $color;
    public final A0.d_2 $content;
    public final androidx.compose.ui.e_2 $modifier;
    public final float $offsetY;
    public final float $strokeWidthPx;

    public IndicatorUpdater(androidx.compose.ui.e_2 modifier, float offsetY, long color, float strokeWidthPx, A0.d_2 content, int changed) {
        this.$modifier = modifier;
        this.$offsetY = offsetY;
        this.$color = color;
        this.$strokeWidthPx = strokeWidthPx;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored change flags before they pass through B7.b_2.C.
        ScrimKt.Scrim(this.$modifier, this.$offsetY, this.$color, this.$strokeWidthPx, this.$content, composer, B7.b_2.C(this.$$changed | 1));
        return E_2.a;
    }
}
