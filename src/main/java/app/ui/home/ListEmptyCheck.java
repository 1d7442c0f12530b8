/*
 * Provides the same two checks as ListBoundsCheck with the kind mapping reversed: only kind 1 runs
 * the test that h() is at least zero and i() is above zero, while kind 0 and all other kinds
 * return ListScrollKt.scrollCondition for the list state.
 */
package app.ui.home;

import app.lazy.LazyListState;

import app.scroll.ListScrollKt;

import kotlin.jvm.functions.Function0;

public final class ListEmptyCheck implements Function0 {
    public final int kind;

    public final LazyListState constraints;

    public ListEmptyCheck(LazyListState constraints, int kind) {
        this.kind = kind;
        this.constraints = constraints;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ListScrollKt.scrollCondition(this.constraints);
            case 1: {

                LazyListState lazyListState = this.constraints;
                return Boolean.valueOf(lazyListState.h() >= 0 && lazyListState.i() > 0);
            }
            default:
                return ListScrollKt.scrollCondition(this.constraints);
        }
    }
}
