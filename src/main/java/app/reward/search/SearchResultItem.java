/*
 * List item for a ForgotPasswordErrorState result. It draws an ErrorListBox with the FillElement
 * modifier i_2.a and the state's title, description and action. RewardSearchList checks for this
 * state before the general ErrorState, so such results get this box rather than ErrorItem's
 * NoDataBox.
 */
package app.reward.search;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.j_2;

import app.state.BlockLoadState;

import app.ui.base.ErrorBoxKt;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function3;

import sf.Intrinsics;

public final class SearchResultItem implements Function3 {
    /**
     * Only read inside invoke, so title, description and action are taken from it at each draw
     * rather than copied at construction.
     */
    public final BlockLoadState.ForgotPasswordErrorState result;

    public SearchResultItem(BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState) {
        this.result = forgotPasswordErrorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        j_2 composer = (j_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.f($this$item, "$this$item");
        // Same skip rule as the other items: only when changed & 17 is 16 and composer.C() is true
        // does composer.f() replace the box.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillMaxSize = i_2.a;
            ErrorBoxKt.ErrorListBox(fillMaxSize, this.result.title, this.result.description, this.result.action, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
