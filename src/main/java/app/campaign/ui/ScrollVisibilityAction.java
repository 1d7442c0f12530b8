/*
 * Stores in a Boolean state whether a scope value is below a threshold. g skips when the flag test
 * passes and composer.C() is true. Otherwise it sets visible to whether threshold minus scope.a()
 * is positive.
 */
package app.campaign.ui;

public final class ScrollVisibilityAction implements rf.q_2 {
    public final int threshold;
    public final androidx.compose.runtime.p0_2<Boolean> visible;

    public ScrollVisibilityAction(int threshold, androidx.compose.runtime.p0_2<Boolean> visible) {
        this.threshold = threshold;
        this.visible = visible;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        app.layout.box.V_2 scope = (b0.y_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(scope, "scope");
        if ((((intValue & 6) == 0 ? intValue | (composer.K(scope) ? 4 : 2) : intValue) & 0x13) == 18
                && composer.C()) {
            composer.f();
        } else {
            // For threshold 100, a() of 40 gives 60 and true, while a() of 120 gives -20 and
            // false.
            Boolean valueOf = threshold - scope.a() > 0;
            this.visible.setValue(valueOf);
        }
        return cf.E_2.a;
    }
}
