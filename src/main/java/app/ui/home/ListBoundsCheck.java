/*
 * Computes a Boolean about a LazyListState on each call: kind 1 delegates to
 * ListScrollKt.scrollCondition, while kind 0 and every other kind test that h() is at least zero
 * and i() is above zero.
 */
package app.ui.home;

import app.lazy.LazyListState;

import app.scroll.ListScrollKt;

import kotlin.jvm.functions.Function0;

public final class ListBoundsCheck implements Function0 {
    public final int kind;

    public final LazyListState constraints;

    public ListBoundsCheck(LazyListState constraints, int kind) {
        this.kind = kind;
        this.constraints = constraints;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {

                LazyListState lazyListState2 = this.constraints;
                // For example, h() = 2 with i() = 0 gives false, and h() = 0 with i() = 5 gives
                // true.
                return Boolean.valueOf(lazyListState2.h() >= 0 && lazyListState2.i() > 0);
            }
            case 1:
                return ListScrollKt.scrollCondition(this.constraints);
            default: {

                LazyListState lazyListState3 = this.constraints;
                return Boolean.valueOf(lazyListState3.h() >= 0 && lazyListState3.i() > 0);
            }
        }
    }
}
