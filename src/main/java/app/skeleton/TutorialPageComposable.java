/*
 * Lambda that TutorialPage installs on its restart scope. It keeps the page's arguments and, when
 * invoked, calls TutorialPage again with them. The changed argument it receives is cast to Integer
 * and otherwise ignored; instead the stored flags, OR-ed with 1, pass through B7.b_2.C.
 */
package app.skeleton;

import cf.E_2;

import rf.p_2;

public final class TutorialPageComposable implements p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final boolean $iconFlag;
    public final boolean $buttonVisible;
    public final rf.a_2 $onClickAction;
    public final A0.d_2 $content;
    /**
     * The changed flags from the call that created this lambda; every replay reuses them.
     */
    public final int $$changed;

    public TutorialPageComposable(androidx.compose.ui.e_2 modifier, boolean iconFlag, boolean buttonVisible, rf.a_2 onClickAction, A0.d_2 content, int changed) {
        this.$modifier = modifier;
        this.$iconFlag = iconFlag;
        this.$buttonVisible = buttonVisible;
        this.$onClickAction = onClickAction;
        this.$content = content;
        this.$$changed = changed;

    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before B7.b_2.C marks the value as coming from this lambda and not from
        // the original caller.
        int updatedChanged = B7.b_2.C(this.$$changed | 1);
        A0.d_2 content = this.$content;

        TutorialPageKt.TutorialPage($modifier, $iconFlag, $buttonVisible, $onClickAction, content, composer, updatedChanged);
        return E_2.a;
    }

}
