/*
 * Three-argument callback that hands the scope to sf.l_2.f under the label
 * $this$AnimatedVisibility, then passes p0.a_2.a() and the stored iconColor with the composer to
 * o0.I1_2.b.
 */
package app.ui.base;

public final class AnimatedIconLambda implements rf.q_2 {
    public final long iconColor;

    public AnimatedIconLambda(long iconColor) {
        this.iconColor = iconColor;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        T.w_2 visibilityScope = (T.w_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        sf.l_2.f(visibilityScope, "$this$AnimatedVisibility");
        o0.I1_2.b(p0.a_2.a(), iconColor, composer);
        return cf.E_2.a;
    }
}
