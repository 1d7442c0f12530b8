/*
 * Captures the arguments of one drawDotRow call, and k replays that call with a fresh composer.
 * The dot size, colours, spacing and scale are stored as drawDotRow holds them at its end, which
 * may be its replaced values. $value is the original changed mask.
 */
package app.ui.base;

public final class DotRowRerun implements rf.p_2 {
    public final int $columns;
    public final rf.a_2 $currentPage;
    public final androidx.compose.ui.e_2 $modifier;
    public final float $dotSize;
    public final long $activeColor;
    public final long $inactiveColor;
    /**
     * Receives drawDotRow's spacing argument, and $unselectedSize receives its selectedScale,
     * whatever the names suggest.
     */
    public final float $width;
    public final int $unselectedSize;
    public final int $value;

    public DotRowRerun(int columns, rf.a_2 currentPage, androidx.compose.ui.e_2 modifier, float dotSize,
            long activeColor, long inactiveColor, float width, int unselectedSize, int value) {
        this.$columns = columns;
        this.$currentPage = currentPage;
        this.$modifier = modifier;
        this.$dotSize = dotSize;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$width = width;
        this.$unselectedSize = unselectedSize;
        this.$value = value;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Low bit forced on before conversion: 2 becomes 3.
        int changed = B7.b_2.C(this.$value | 1);
        float width = this.$width;
        int unselectedSize = this.$unselectedSize;
        PageIndicatorKt.drawDotRow(this.$columns, this.$currentPage, this.$modifier, this.$dotSize, this.$activeColor,
                this.$inactiveColor, width, unselectedSize, $composer, changed);
        return cf.E_2.a;
    }
}
