/*
 * Captures the arguments of one CollapsingHeader call so the call can be repeated with the same
 * slots, state and collapseState.
 */
package app.bottomsheet;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;

import cf.E_2;

import rf.p_2;

/** Re-invokes {@link CollapsingHeaderKt#CollapsingHeader} when its recompose scope restarts. */
public final class CollapsingHeaderLambda implements p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    /**
     * The four numbered fields hold contentTop, contentMiddle, contentBottom and contentFooter in
     * that order, matching both the constructor and the replay.
     */
    public final A0.d_2 $this_CollapsingHeader;
    public final A0.d_2 $this_CollapsingHeader2;
    public final A0.d_2 $this_CollapsingHeader3;
    public final A0.d_2 $this_CollapsingHeader4;
    public final u1_2 $state;
    public final BottomSheetState $collapseState;
    public final int $$changed;

    public CollapsingHeaderLambda(androidx.compose.ui.e_2 modifier, A0.d_2 contentTop, A0.d_2 contentMiddle, A0.d_2 contentBottom, A0.d_2 contentFooter, u1_2 state, BottomSheetState collapseState, int i) {
        this.$modifier = modifier;
        this.$this_CollapsingHeader = contentTop;
        this.$this_CollapsingHeader2 = contentMiddle;
        this.$this_CollapsingHeader3 = contentBottom;
        this.$this_CollapsingHeader4 = contentFooter;
        this.$state = state;
        this.$collapseState = collapseState;
        this.$$changed = i;
    }

    @Override
    public final Object k(Object o, Object o1) {
        j_2 $composer = (j_2) o;
        ((Integer) o1).getClass();
        int changed = B7.b_2.C(this.$$changed | 1);
        CollapsingHeaderKt.CollapsingHeader(this.$modifier, this.$this_CollapsingHeader, this.$this_CollapsingHeader2, this.$this_CollapsingHeader3, this.$this_CollapsingHeader4, this.$state, this.$collapseState, $composer, changed);
        return E_2.a;
    }
}
