/*
 * Builds the contents of the search LazyColumn. A SearchBarHeader is always added first, then at
 * most one body chosen from resultState. A ForgotPasswordErrorState gives a SearchResultItem,
 * another ErrorState gives an ErrorItem, and any other non-null result adds nothing after the
 * header. A null result chooses among the reward list, the matched-rewards rows and the empty
 * message. That choice depends on the query text, the loading flag and the two lists.
 */
package app.reward.search;

import J0.B_2;

import L0.g1_2;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.e_2;

import app.reward3.RewardDetailViewModel;

import app.state.BlockLoadState;

import app.theme.AppDimens;

import app.ui.base.SameHeightRowsKt;

import cf.Unit;

import d0.LazyListScope;

import rf.Function1;

import sf.Intrinsics;

import java.util.List;

public final class RewardSearchList implements Function1 {
    public final RewardDetailViewModel viewModel;
    public final Z.i_2 scope;
    public final B_2 focusState;
    public final MutableState queryState;
    public final MutableState resultState;
    public final MutableState rewardListState;
    public final MutableState loadingState;
    public final J0.m_2 pagerState;
    public final MutableState matchedRewardsState;

    public RewardSearchList(RewardDetailViewModel viewModel, Z.i_2 scope, B_2 focusState, MutableState queryState, MutableState resultState, MutableState rewardListState, MutableState loadingState, J0.m_2 pagerState, MutableState matchedRewardsState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.focusState = focusState;
        this.queryState = queryState;
        this.resultState = resultState;
        this.rewardListState = rewardListState;
        this.loadingState = loadingState;
        this.pagerState = pagerState;
        this.matchedRewardsState = matchedRewardsState;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope $this$LazyColumn = (LazyListScope) p1;
        Intrinsics.f($this$LazyColumn, "$this$LazyColumn");
        SearchBarHeader searchBarHeader = new SearchBarHeader(this.viewModel, this.scope, this.focusState, this.queryState);
        // Added with d(null, null, ...) before any body item, so the header is the first entry
        // whatever the result state is.
        $this$LazyColumn.d(null, null, new A0.d_2(286938250, searchBarHeader, true));
        BlockLoadState result = (BlockLoadState) this.resultState.getValue();
        // Tested before ErrorState, so if this state is also an ErrorState it still gets the
        // ErrorListBox rather than the NoDataBox.
        if (result instanceof BlockLoadState.ForgotPasswordErrorState) {
            SearchResultItem searchResultItem = new SearchResultItem((BlockLoadState.ForgotPasswordErrorState) result);
            g1_2.b($this$LazyColumn, null, new A0.d_2(-2116064906, searchResultItem, true), 3);
        } else if (result instanceof BlockLoadState.ErrorState) {
            ErrorItem errorItem = new ErrorItem((BlockLoadState.ErrorState) result);
            g1_2.b($this$LazyColumn, null, new A0.d_2(1450084255, errorItem, true), 3);
        } else if (result == null) {
            List it = (List) this.rewardListState.getValue();
            // queryState must hold a non-null String and loadingState a non-null Boolean, since
            // both are dereferenced here. For example, two entries with query "" and loading false
            // show RewardListItems.
            if (it != null && !it.isEmpty() && ((String) this.queryState.getValue()).length() == 0 && !((Boolean) this.loadingState.getValue()).booleanValue()) {
                // pagerState is passed where RewardListItems expects its focusRequester, and
                // rewardListState becomes its rewardsState.
                RewardListItems rewardListItems = new RewardListItems(this.viewModel, this.pagerState, this.queryState, this.rewardListState);
                g1_2.b($this$LazyColumn, null, new A0.d_2(522518390, rewardListItems, true), 3);
            } else {
                List it2 = (List) this.matchedRewardsState.getValue();
                // Reached whenever the list branch fails, so non-empty matches are shown even
                // while loading is true or the query is empty.
                if (it2 != null && !it2.isEmpty()) {
                    List y = (List) this.matchedRewardsState.getValue();
                    Intrinsics.c(y);
                    List searchRewardResults = y;
                    e_2 modifier = g_2.h(e_2.a_2.g, AppDimens.contentPadding, 0.0f, 2);
                    SearchResultsLayout searchResultsLayout = new SearchResultsLayout(this.viewModel);
                    // Each matched Reward is drawn through a SearchResultsLayout that shares this
                    // viewModel, laid out by RenderSameHeightRowsWithDefaults with contentPadding
                    // applied via g_2.h.
                    SameHeightRowsKt.RenderSameHeightRowsWithDefaults($this$LazyColumn, modifier, searchRewardResults, new A0.d_2(995538348, searchResultsLayout, true), 8);
                } else {
                    List it3 = (List) this.matchedRewardsState.getValue();
                    // The empty message needs no matches, a non-empty query and loading false;
                    // with query "abc", no matches and loading true, nothing follows the header.
                    if ((it3 == null || it3.isEmpty()) && ((String) this.queryState.getValue()).length() > 0 && !((Boolean) this.loadingState.getValue()).booleanValue()) {
                        g1_2.b($this$LazyColumn, null, EmptyStateHolder.emptyStateContent, 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
