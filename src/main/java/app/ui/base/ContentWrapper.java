/*
 * Keeps the full argument list of CustomBottomSheetKt.ElevatedSurface, including four elevation
 * floats and a content lambda, and re-issues that call from k with the supplied Composer. k
 * ignores its second argument and always returns cf.E_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentWrapper implements rf.p_2 {
    public final int $$changed;
    public final A0.d_2 $content;
    /**
     * The four elevation floats are passed by position, so they must keep the constructor's order.
     */
    public final float $elevation;
    public final boolean $enabled;
    public final float $focusedElevation;
    public final float $hoveredElevation;
    public final Modifier $modifier;
    public final float $pressedElevation;
    /**
     * Taken from the constructor's last parameter and passed unchanged as the final argument of
     * ElevatedSurface.
     */
    public final int $view;

    public ContentWrapper(Modifier $modifier, boolean $enabled, float $elevation, float $pressedElevation, float $focusedElevation, float $hoveredElevation, A0.d_2 $content, int $changed, int $view) {
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$elevation = $elevation;
        this.$pressedElevation = $pressedElevation;
        this.$focusedElevation = $focusedElevation;
        this.$hoveredElevation = $hoveredElevation;
        this.$content = $content;
        this.$$changed = $changed;
        this.$view = $view;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Only $$changed gets bit 0 set (8 becomes 9) before going through B7.b_2.C.
        CustomBottomSheetKt.ElevatedSurface(this.$modifier, this.$enabled, this.$elevation, this.$pressedElevation, this.$focusedElevation, this.$hoveredElevation, this.$content, $composer, B7.b_2.C(this.$$changed | 1), this.$view);
        return cf.E_2.a;
    }
}
