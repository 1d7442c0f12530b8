/*
 * Reports on each call, as a Boolean, whether a LazyListState has h() at least zero and i() above
 * zero, reading the list state afresh every time.
 */
package app.ui.home;

import app.lazy.LazyListState;

public final class BoundsCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final LazyListState constraints;

    public BoundsCheck(LazyListState constraints, int kind) {
        this.kind = kind;
        this.constraints = constraints;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both kind branches run the identical test: for example h() = 0 with i() = 3 yields true
        // whatever kind was given, while i() = 0 yields false.
        switch (this.kind) {
            case 0: {

                LazyListState lazyListState = this.constraints;
                return Boolean.valueOf(lazyListState.h() >= 0 && lazyListState.i() > 0);
            }
            default: {

                LazyListState lazyListState2 = this.constraints;
                return Boolean.valueOf(lazyListState2.h() >= 0 && lazyListState2.i() > 0);
            }
        }
    }
}
