/*
 * Builds the search-history screen as a lazy list with a pinned search bar at the top. Below the
 * bar it shows one of four things: an error row, the search results, a grid of past queries, or a
 * no-result reminder. Nothing is shown if none of these applies. The choice depends only on the
 * error, results, query, loading and history states as they stand when invoke runs. The query
 * state is shared by the bar and the results row, so typing changes what the next build shows.
 */
package com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.ui.base.sameHeightColumnRow
import com.dalnenia.shkmalls.ui.component.reward.SearchRewardNoResultReminder
import app.theme.Dimens

class SearchRewardHistoryLazyContent(
    val viewModel: RewardSearchingViewModel,
    val interactionSource: MutableInteractionSource,
    val focusRequester: FocusRequester,
    val queryState: MutableState<String>,
    val errorState: State<Output.Error?>,
    val searchResultsState: State<ArrayList<String>?>,
    val loadingState: State<Boolean>,
    val focusManager: FocusManager,
    val historyListState: State<List<String>?>
) : (LazyListScope) -> Unit {

    /**
     * The opt-in is required because stickyHeader is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Pinned to the top of the list, so the search bar stays visible while results or history
        // scroll beneath it.
        scope.stickyHeader {
            SearchRewardHistorySearchBar(
                viewModel = viewModel,
                interactionSource = interactionSource,
                focusRequester = focusRequester,
                queryState = queryState
            )
        }
        // Any error replaces everything below the search bar, and results and history are then not
        // shown at all.
        errorState.value?.let { error ->
            when (error) {
                is Output.Error.GeneralError -> scope.item {
                    SearchRewardHistoryGeneralError(error = error)
                }

                is Output.Error.NetworkError -> scope.item {
                    SearchRewardHistoryNetworkError(error = error)
                }
            }
        } ?: run {
            // Results show only if the list is non-empty, the query is non-empty and nothing is
            // loading. Any other case falls through to history or the no-result reminder.
            if (searchResultsState.value?.isNotEmpty() == true && queryState.value.isNotEmpty() && !loadingState.value) {
                // Example: results ["a"], query "a" and loading false give this branch. Setting
                // loading to true drops to the history branch below.
                scope.item {
                    SearchRewardHistoryResults(
                        viewModel = viewModel,
                        focusManager = focusManager,
                        queryState = queryState,
                        searchResultsState = searchResultsState
                    )
                }
            } else {
                // History takes priority over the reminder even when a query is typed, for example
                // while results are still loading.
                if (historyListState.value?.isNotEmpty() == true) {
                    // Lays the history strings out two per column with horizontal spacing. The
                    // non-null assertion relies on the isNotEmpty check on the line above.
                    sameHeightColumnRow(
                        lazyListScope = scope,
                        modifier = Modifier.padding(horizontal = Dimens.spacing),
                        itemsPerColumn = 2,
                        list = historyListState.value!!
                    ) {
                        // Each history entry is rendered through a SearchRewardHistoryItem built
                        // with the viewModel.
                        SearchRewardHistoryItem(viewModel)
                    }
                } else if (historyListState.value.isNullOrEmpty() && queryState.value.isNotEmpty() && !loadingState.value) {
                    // A query was entered but nothing matched
                    scope.item {
                        // The spacer and the reminder sit in the same item, so they are stacked as
                        // one list entry.
                        Spacer(modifier = Modifier.size(Dimens.spacing))
                        SearchRewardNoResultReminder(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.rewards_list_no_results_title),
                            description = stringResource(R.string.rewards_list_no_results_desc),
                            icon = painterResource(R.drawable.doc)
                        )
                    }
                }
            }
        }
    }

}
