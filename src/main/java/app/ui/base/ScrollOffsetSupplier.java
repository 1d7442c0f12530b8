/*
 * Zero-argument supplier whose result is C5.B_2.f of scrollState.j() minus offsetPx, and bound;
 * for example, j() of 300 with offsetPx 100 and bound 50 gives f(200, 50).
 */
package app.ui.base;

public final class ScrollOffsetSupplier implements rf.a_2 {
    public final f0.U_2 scrollState;
    public final int offsetPx;
    public final int bound;

    public ScrollOffsetSupplier(f0.U_2 scrollState, int offsetPx, int bound) {
        this.scrollState = scrollState;
        this.offsetPx = offsetPx;
        this.bound = bound;
    }

    @Override
    public final Object b() {
        return C5.B_2.f(scrollState.j() - offsetPx, bound);
    }
}
