/*
 * Each time it composes, writes into overflowing whether contentSize is larger than scope.a().
 */
package app.campaign.ui;

public final class ScrollStateUpdater implements rf.q_2 {
    public final int contentSize;
    public final androidx.compose.runtime.p0_2<Boolean> overflowing;

    public ScrollStateUpdater(int contentSize, androidx.compose.runtime.p0_2<Boolean> overflowing) {
        this.contentSize = contentSize;
        this.overflowing = overflowing;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.t0_2 scope = (app.layout.box.K_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(scope, "scope");
        // If the 6 bits are unset, 4 or 2 is added depending on composer.K(scope). Skipping needs
        // the flags masked with 0x13 to equal 18 and composer.C() to be true. For example, 16 with
        // K false gives 18.
        if ((((changed & 6) == 0 ? changed | (composer.K(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            // True when the content is larger than the space the scope offers
            Boolean exceeds = contentSize - scope.a() > 0;
            // For example, contentSize 300 and scope.a() 250 give 50 > 0, so true; equal sizes
            // give false.
            overflowing.setValue(exceeds);
        }
        return cf.E_2.a;
    }
}
