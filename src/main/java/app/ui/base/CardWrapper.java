/*
 * Stores the full argument list of CustomBottomSheetKt.FillBottomBarButton, then replays it
 * through k with the Composer handed in. Four float fields and three boolean fields are passed by
 * position only, so the constructor order, the field order and the call order must stay in step. k
 * ignores its second argument and always returns cf.E_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CardWrapper implements rf.p_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final rf.a_2 $onClick;
    public final boolean $selected;
    public final float $shape;
    public final float $size;
    public final float $text;
    public final String $textStatus;
    public final float $titleTextColor;
    public final boolean $topAppBarIcon;

    public CardWrapper(Modifier $modifier, rf.a_2 $onClick, String $textStatus, boolean $enabled, boolean $selected, float $size, float $titleTextColor, float $shape, float $text, boolean $topAppBarIcon, int $changed, int $value) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$textStatus = $textStatus;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$size = $size;
        this.$titleTextColor = $titleTextColor;
        this.$shape = $shape;
        this.$text = $text;
        this.$topAppBarIcon = $topAppBarIcon;
        // Kept raw; bit 0 is added only at call time, so repeated calls of k all start from the
        // same stored value.
        this.$$changed = $changed;
        this.$$default = $value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // ORs 1 into the stored flags (4 becomes 5) and passes the result through B7.b_2.C, then
        // passes $$default untouched as the final argument.
        CustomBottomSheetKt.FillBottomBarButton(this.$modifier, this.$onClick, this.$textStatus, this.$enabled, this.$selected, this.$size, this.$titleTextColor, this.$shape, this.$text, this.$topAppBarIcon, $composer, B7.b_2.C(this.$$changed | 1), this.$$default);
        return cf.E_2.a;
    }
}
