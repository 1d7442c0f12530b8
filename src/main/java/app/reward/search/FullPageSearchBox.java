/*
 * Content lambda on a b0.j_2 receiver that wraps the search screen. It calls A_2.a with the value
 * from V.l0_2.a_5.b(null) and a SearchScreenContent wrapped by A0.e_2.c. The ten captured values
 * are only forwarded; this class reads none of them itself. Each constructor argument lands in the
 * field of the same name in SearchScreenContent.
 */
package app.reward.search;

import J0.B_2;

import androidx.compose.runtime.A_2;
import androidx.compose.runtime.D0_2;
import androidx.compose.runtime.MutableState;

import app.reward3.RewardDetailViewModel;

import d0.LazyListState;

import cf.Unit;

import rf.Function3;

import sf.Intrinsics;

public final class FullPageSearchBox implements Function3 {
    public final LazyListState scaffoldState;
    public final RewardDetailViewModel viewModel;
    public final MutableState brandState;
    public final MutableState searchState;
    public final MutableState filterState;
    public final J0.m_2 focusRequester;
    public final MutableState queryState;
    public final Z.i_2 scope;
    public final B_2 focusState;
    public final MutableState<String> queryText;

    public FullPageSearchBox(LazyListState lazyListState, RewardDetailViewModel rewardDetailViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, J0.m_2 focusRequester, MutableState mutableState4, Z.i_2 scope, B_2 focusState, MutableState mutableState5) {
        this.scaffoldState = lazyListState;
        this.viewModel = rewardDetailViewModel;
        this.brandState = mutableState;
        this.searchState = mutableState2;
        this.filterState = mutableState3;
        this.focusRequester = focusRequester;
        this.queryState = mutableState4;
        this.scope = scope;
        this.focusState = focusState;
        this.queryText = mutableState5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        b0.j_2 $this$FullPageBlockLoadingBox = (b0.j_2) p1;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.f($this$FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // This is the reverse of the skip test in the item classes: content is drawn unless
        // changed & 17 equals 16 and composer.C() is true, in which case only composer.f() runs.
        if ((changed & 17) != 16 || !$composer.C()) {
            D0_2 providedValue = V.l0_2.a_5.b(null);
            // The fields are copied into locals whose numbered names do not match the
            // constructor's numbering: mutableState2 here is brandState, mutableState3 is
            // searchState, mutableState4 is filterState and mutableState5 is queryState.
            RewardDetailViewModel rewardDetailViewModel = this.viewModel;
            B_2 keyboardController = this.focusState;
            MutableState<String> mutableState = this.queryText;
            LazyListState lazyListState = this.scaffoldState;
            MutableState mutableState2 = this.brandState;
            MutableState mutableState3 = this.searchState;
            MutableState mutableState4 = this.filterState;
            J0.m_2 focusRequester = this.focusRequester;
            MutableState mutableState5 = this.queryState;
            Z.i_2 scope = this.scope;
            // The arguments go to SearchScreenContent in the same order as this class's
            // constructor. The MutableStates are untyped, so reordering them would swap states
            // without a compile error.
            A_2.a(providedValue, A0.e_2.c(156193769, new SearchScreenContent(lazyListState, rewardDetailViewModel, mutableState2, mutableState3, mutableState4, focusRequester, mutableState5, scope, keyboardController, mutableState), $composer), $composer, 56);
        } else {
            $composer.f();
        }
        return Unit.INSTANCE;
    }
}
