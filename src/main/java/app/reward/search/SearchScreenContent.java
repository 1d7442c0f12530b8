/*
 * Lays out the search list by calling d0.b_2.a with the FillElement modifier, scaffoldState and a
 * RewardSearchList as the list content. The RewardSearchList is kept with the composer. It is
 * replaced when viewModel, focusRequester or any of brandState, searchState, filterState and
 * queryState reports a change. scope, focusState and queryText are not tested, so new objects for
 * those alone keep the old list content.
 */
package app.reward.search;

import J0.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;

import app.reward3.RewardDetailViewModel;

import d0.LazyListState;

import cf.Unit;

import rf.Function1;
import rf.Function2;

public final class SearchScreenContent implements Function2 {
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

    public SearchScreenContent(LazyListState lazyListState, RewardDetailViewModel rewardDetailViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, J0.m_2 focusRequester, MutableState mutableState4, Z.i_2 scope, B_2 focusState, MutableState mutableState5) {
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
    public final Object invoke(Object p1, Object p2) {
        j_2 $composer = (j_2) p1;
        // Masks the int with 3 and compares with 2: p2 = 2 with composer.C() true only runs
        // composer.f(), while p2 = 3 always draws the list.
        if ((((Number) p2).intValue() & 3) != 2 || !$composer.C()) {
            FillElement modifier = i_2.a;
            $composer.L(-1224400529);
            RewardDetailViewModel viewModel = this.viewModel;
            boolean inputsChanged = $composer.n(viewModel);
            // viewModel and focusRequester are tested with composer.n and the MutableStates with
            // composer.K; any true result rebuilds the list content.
            inputsChanged |= $composer.K(this.brandState);
            inputsChanged |= $composer.K(this.searchState);
            inputsChanged |= $composer.K(this.filterState);
            inputsChanged |= $composer.n(this.focusRequester);
            inputsChanged |= $composer.K(this.queryState);
            Object content = $composer.i();
            if (inputsChanged || content == j_2.a_2.a) {
                // Fields are renamed on the way: queryText becomes the list's queryState,
                // brandState its resultState, searchState its rewardListState, filterState its
                // loadingState, focusRequester its pagerState and queryState its
                // matchedRewardsState. So brandState must hold a BlockLoadState or null,
                // searchState and queryState a List or null, filterState a Boolean and queryText a
                // String.
                RewardSearchList rewardSearchList = new RewardSearchList(viewModel, this.scope, this.focusState, this.queryText, this.brandState, this.searchState, this.filterState, this.focusRequester, this.queryState);
                content = rewardSearchList;
                $composer.A(rewardSearchList);
            }
            Function1 listContent = (Function1) content;
            $composer.z();
            d0.b_2.a(modifier, this.scaffoldState, null, false, null, null, null, false, null, listContent, $composer, 6, 508);
        } else {
            $composer.f();
        }
        return Unit.INSTANCE;
    }
}
