/*
 * Holds every argument of one drawDotRowCanvas call, and k calls drawDotRowCanvas again with them
 * and the supplied composer. drawDotRowCanvas builds this object at its end and stores it in
 * scope.d when X() returns non-null, passing its own changed value as $value.
 */
package app.ui.base;

public final class DotRowCanvasRerun implements rf.p_2 {
    /**
     * The number of dots; 0 or less draws none on replay.
     */
    public final int $columns;
    public final rf.a_2 $currentPage;
    public final androidx.compose.ui.e_2 $modifier;
    public final float $dotSize;
    public final float $dotHeight;
    public final long $activeColor;
    public final long $inactiveColor;
    /**
     * Holds the spacing as drawDotRowCanvas finally used it, which is dotSize when its else path
     * ran rather than the caller's value.
     */
    public final float $spacing;
    public final int $selectedScale;
    public final int $value;

    public DotRowCanvasRerun(int columns, rf.a_2 currentPage, androidx.compose.ui.e_2 modifier, float dotSize,
            float dotHeight, long activeColor, long inactiveColor, float spacing, int selectedScale, int value) {
        this.$columns = columns;
        this.$currentPage = currentPage;
        this.$modifier = modifier;
        this.$dotSize = dotSize;
        this.$dotHeight = dotHeight;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$spacing = spacing;
        this.$selectedScale = selectedScale;
        this.$value = value;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit of $value is set before B7.b_2.C, so a stored 0 is passed on as the
        // converted form of 1.
        int changed = B7.b_2.C(this.$value | 1);
        float spacing = this.$spacing;
        int selectedScale = this.$selectedScale;
        PageIndicatorKt.drawDotRowCanvas(this.$columns, this.$currentPage, this.$modifier, this.$dotSize,
                this.$dotHeight, this.$activeColor, this.$inactiveColor, spacing, selectedScale, $composer, changed);
        return cf.E_2.a;
    }
}
