/*
 * Wraps a LazyListState in a Function0 that returns true only when listState.h() is at least zero
 * and listState.i() is greater than zero.
 */
package app.ui.screens;

import functions.Function0;

import lazylist.LazyListState;

public final class HasVisibleItemsCheck implements Function0 {
    public final int variant;
    public final LazyListState listState;

    public HasVisibleItemsCheck(LazyListState lazyListState, int i) {
        this.variant = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object b() {
        // Both branches run the identical test, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                LazyListState lazyListState = this.listState;
                return Boolean.valueOf(lazyListState.h() >= 0 && lazyListState.i() > 0);
            default:
                LazyListState lazyListState2 = this.listState;
                return Boolean.valueOf(lazyListState2.h() >= 0 && lazyListState2.i() > 0);
        }
    }
}
