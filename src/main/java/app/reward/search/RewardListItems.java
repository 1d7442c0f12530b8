/*
 * List item that draws SearchHistoryContent for the list held in rewardsState, using the
 * FillElement modifier i_2.a. It builds two callbacks and keeps them with the composer. One is a
 * LazyListBuilder of kind 1 over viewModel, focusRequester and queryState, used as the item click.
 * The other is a DispatchAction of kind 5 over viewModel. RewardSearchList creates this item only
 * when that list is non-empty, the query is empty and loading is false.
 */
package app.reward.search;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;

import app.reward3.RewardDetailViewModel;

import app.search.SearchHistoryContentKt;

import app.ui.base.DispatchAction;
import app.ui.base.LazyListBuilder;

import cf.Unit;

import d0.LazyItemScope;

import java.util.List;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class RewardListItems implements Function3 {
    public final RewardDetailViewModel viewModel;
    public final J0.m_2 focusRequester;
    public final MutableState<String> queryState;
    public final MutableState rewardsState;

    public RewardListItems(RewardDetailViewModel viewModel, J0.m_2 focusRequester, MutableState queryState, MutableState rewardsState) {
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.queryState = queryState;
        this.rewardsState = rewardsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope $this$item = (LazyItemScope) p1;
        j_2 composer = (j_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.f($this$item, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement modifier = i_2.a;
            // Each composer.L group here is closed by composer.z before the next one opens, and
            // the cached callback is read and stored between them.
            composer.L(-1746271574);
            RewardDetailViewModel viewModel = this.viewModel;
            boolean inputsChanged = composer.n(viewModel);
            J0.m_2 focusRequester = this.focusRequester;
            // Only viewModel and focusRequester are tested with composer.n; queryState is captured
            // but not tested, so a new queryState object alone does not replace the cached
            // LazyListBuilder.
            inputsChanged |= composer.n(focusRequester);
            Object itemClick = composer.i();
            j_2$a_2$a empty = j_2.a_2.a;
            // A new LazyListBuilder is built and stored with composer.A when an input changed or
            // composer.i() returned the sentinel j_2.a_2.a; otherwise the earlier one is reused.
            if (inputsChanged || itemClick == empty) {
                itemClick = new LazyListBuilder(viewModel, focusRequester, this.queryState, 1);
                composer.A(itemClick);
            }
            Function1 onItemClick = (Function1) itemClick;
            composer.z();
            composer.L(5004770);
            boolean viewModelChanged = composer.n(viewModel);
            Object action = composer.i();
            // DispatchAction depends only on viewModel, so it is rebuilt only when composer.n
            // reports viewModel changed or the slot holds the sentinel.
            if (viewModelChanged || action == empty) {
                action = new DispatchAction(5, viewModel);
                composer.A(action);
            }
            Function0 dispatchAction = (Function0) action;
            composer.z();
            // The list is read on every draw, so the history reflects the state's current value
            // rather than its value when this item was created.
            List content = (List) this.rewardsState.getValue();
            Intrinsics.c(content);
            // The int 6 and the composer come first, then the modifier, the list, the dispatch
            // action and finally the click callback.
            SearchHistoryContentKt.SearchHistoryContent(6, composer, modifier, content, dispatchAction, onItemClick);
        }
        return Unit.INSTANCE;
    }
}
