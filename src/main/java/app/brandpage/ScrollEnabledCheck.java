/*
 * Returns true only when scrollState.h() is at least 0 and scrollState.i() is above 0. Both
 * variant branches compute the same expression, so variant does not change the result.
 */
package app.brandpage;

public final class ScrollEnabledCheck implements rf.a_2 {
    public final int variant;
    public final d0.E_2 scrollState;

    public ScrollEnabledCheck(d0.E_2 scrollState, int variant) {
        this.variant = variant;
        this.scrollState = scrollState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.scrollState.h() >= 0 && this.scrollState.i() > 0);
            default:
                return Boolean.valueOf(this.scrollState.h() >= 0 && this.scrollState.i() > 0);
        }
    }
}
