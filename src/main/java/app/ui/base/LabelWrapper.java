/*
 * Replays TopBarKt.topAppBarWithNavigationAction with its ten stored arguments and the Composer
 * given to k. Three booleans and a float sit next to one another in the call, so any reordering
 * must be applied to the constructor, the fields and the call alike. k ignores its second
 * argument.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LabelWrapper implements rf.p_2 {
    public final float $applyAlpha;
    public final L0.h0_2 $colorFilter;
    public final boolean $navigationButtonStatus;
    public final boolean $textStatus;
    public final rf.a_2 $onClickCheckBox;
    public final boolean $status;
    public final String $textTitle;
    public final Modifier $topAppSpacingTop;
    /**
     * Taken from the constructor's last parameter and passed unchanged as the final argument; only
     * $$changed is adjusted.
     */
    public final int $view;
    public final int $$changed;

    public LabelWrapper(Modifier $topAppSpacingTop, String $textTitle, float $applyAlpha, rf.a_2 $onClickCheckBox, L0.h0_2 $colorFilter, boolean $status, boolean $textStatus, boolean $navigationButtonStatus, int $changed, int $view) {
        this.$topAppSpacingTop = $topAppSpacingTop;
        this.$textTitle = $textTitle;
        this.$applyAlpha = $applyAlpha;
        this.$onClickCheckBox = $onClickCheckBox;
        this.$colorFilter = $colorFilter;
        this.$status = $status;
        this.$textStatus = $textStatus;
        this.$navigationButtonStatus = $navigationButtonStatus;
        this.$$changed = $changed;
        this.$view = $view;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // $$changed | 1 turns 2 into 3 before B7.b_2.C; the stored field keeps 2.
        TopBarKt.topAppBarWithNavigationAction(this.$topAppSpacingTop, this.$textTitle, this.$applyAlpha, this.$onClickCheckBox, this.$colorFilter, this.$status, this.$textStatus, this.$navigationButtonStatus, $composer, B7.b_2.C(this.$$changed | 1), this.$view);
        return cf.E_2.a;
    }
}
