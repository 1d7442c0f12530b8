/*
 * Replays ActionCardLayout.ActionCard with a captured modifier, icon flag, click action, content
 * and changed flags. The changed argument it receives is only cast to Integer. Instead, the stored
 * flags OR-ed with 1 pass through B7.b_2.C before the call.
 */
package app.skeleton;

import cf.E_2;

import rf.p_2;

public final class TutorialPageWrapper implements p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $iconFlag;
    public final rf.a_2 $onClick;
    public final A0.d_2 $content;
    public final int $$changed;

    public TutorialPageWrapper(androidx.compose.ui.e_2 modifier, boolean iconFlag, rf.a_2 onClick, A0.d_2 content, int changed) {
        this.$modifier = modifier;
        this.$iconFlag = iconFlag;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        A0.d_2 content = this.$content;

        // Each replay uses the same captured arguments, so what ActionCard receives stays what was
        // captured when this wrapper was built.
        ActionCardLayout.ActionCard(this.$modifier, this.$iconFlag, this.$onClick, content, composer, updatedChanged);
        return E_2.a;
    }

}
