/*
 * List item that draws a NoDataBox for a BlockLoadState.ErrorState and hands the error's action to
 * the box. RewardSearchList creates one for each general ErrorState result.
 */
package app.reward.search;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.state.BlockLoadState;

import app.ui.base.ErrorBoxKt;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function3;

import sf.Intrinsics;

public final class ErrorItem implements Function3 {
    public final BlockLoadState.ErrorState error;

    public ErrorItem(BlockLoadState.ErrorState errorState) {
        this.error = errorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        j_2 composer = (j_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.f($this$item, "$this$item");
        // Drawing is left out only when changed & 17 is 16 and composer.C() holds; for example
        // changed = 17 always draws the box.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            ErrorBoxKt.NoDataBox(i_2.a, null, null, this.error.action, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
