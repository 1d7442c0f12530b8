/*
 * Pairs a required scroll state with a required coroutine scope, plus a mutable targetIndex that
 * starts null and is left for callers to set.
 */
package app.ui.base;

public final class ScrollStateHolder {
    public Integer targetIndex;
    public final V.x0_2 scrollState;
    public final Df.I_2 coroutineScope;

    public ScrollStateHolder(V.x0_2 scrollState, Df.I_2 coroutineScope) {
        sf.l_2.f(scrollState, "scrollState");
        sf.l_2.f(coroutineScope, "coroutineScope");
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
