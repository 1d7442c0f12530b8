/*
 * Renders memberIdFullPage for the stored text inside a T.w_2 scope, passing false, null, the
 * stored onDismiss callback and the fixed values 0 and 6, then returns cf.E_2.a.
 */
package app.ui.base;

public final class AnimatedVisibilityContent implements rf.q_2 {
    public final String $text;
    public final rf.a_2<cf.E_2> $onDismiss;

    public AnimatedVisibilityContent(String text, rf.a_2<cf.E_2> onDismiss) {
        this.$text = text;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        T.w_2 $this$AnimatedVisibility = (T.w_2) scopeArg;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerArg;
        ((Number) changedArg).intValue();
        sf.l_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
        rf.a_2<cf.E_2> onDismiss = this.$onDismiss;
        MemberIdKt.memberIdFullPage(this.$text, false, null, onDismiss, $composer, 0, 6);
        return cf.E_2.a;
    }
}
