/*
 * Stores the arguments of TopBarKt.topAppBarWithClickAction and replays the call from k with the
 * supplied Composer, ignoring k's second argument and returning cf.E_2.a.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;

public final class TextContentWrapper implements rf.p_2 {
    public final String $text;
    public final boolean $textStatus;
    public final float $titleHorizontalPadding;
    public final boolean $titleStatus;
    public final rf.a_2 $titleTextClick;
    /**
     * Passed unchanged as the last argument.
     */
    public final int $view;
    public final int $$changed;

    public TextContentWrapper(String $text, rf.a_2 $titleTextClick, float $titleHorizontalPadding, boolean $titleStatus, boolean $textStatus, int $changed, int $view) {
        this.$text = $text;
        this.$titleTextClick = $titleTextClick;
        this.$titleHorizontalPadding = $titleHorizontalPadding;
        this.$titleStatus = $titleStatus;
        this.$textStatus = $textStatus;
        this.$$changed = $changed;
        this.$view = $view;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Sets bit 0 of $$changed (4 becomes 5) before B7.b_2.C; the other values go in their
        // stored order.
        TopBarKt.topAppBarWithClickAction(this.$text, this.$titleTextClick, this.$titleHorizontalPadding, this.$titleStatus, this.$textStatus, $composer, B7.b_2.C(this.$$changed | 1), this.$view);
        return cf.E_2.a;
    }
}
