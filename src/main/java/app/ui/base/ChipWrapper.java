/*
 * Holds the five arguments and two flag words for CustomBottomSheetKt.StatusTextButton and replays
 * that call from k, ignoring k's second argument and always returning cf.E_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ChipWrapper implements rf.p_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final rf.a_2 $onClick;
    public final boolean $selected;
    public final String $text;

    public ChipWrapper(Modifier $modifier, rf.a_2 $onClick, String $text, boolean $enabled, boolean $selected, int $changed, int $default) {
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$text = $text;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Only $$changed gets bit 0 set before going through B7.b_2.C; $$default is passed through
        // as stored.
        CustomBottomSheetKt.StatusTextButton(this.$modifier, this.$onClick, this.$text, this.$enabled, this.$selected, $composer, B7.b_2.C(this.$$changed | 1), this.$$default);
        return cf.E_2.a;
    }
}
