package app.residential;

/**
 * Two list-state checks chosen by kind. Kind 0 runs isAtTop, and any other kind runs
 * isScrolledPastTop.
 */
public final /* synthetic */ class ListStateCheck implements rf.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ d0.E_2 $listState;

    private final boolean isAtTop() {
        int h = this.$listState.h();
        return h == 0;
    }

    /**
     * A negative h() returns false without reading i(). Otherwise the result is true when h() or i()
     * is above 0.
     */
    private final boolean isScrolledPastTop() {
        int h = this.$listState.h();
        if (h < 0) {
            return false;
        }
        int offset = this.$listState.i();
        return h > 0 || offset > 0;
    }

    public /* synthetic */ ListStateCheck(d0.E_2 lazyListState, int i) {
        this.kind = i;
        this.$listState = lazyListState;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        if (kind == 0) {
            return isAtTop();
        }
        return isScrolledPastTop();
    }
}
