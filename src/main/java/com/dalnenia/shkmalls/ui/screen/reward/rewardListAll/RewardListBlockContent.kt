/*
 * Picks what the reward list area shows from three observed states. When loading has finished and
 * the results are non-empty, it shows a LazyColumn. While loading, it shows nothing. Otherwise it
 * shows a no-result reminder with a title, a hint and an icon. The list rows come from a
 * remembered RewardListLazyContent, which also gets showEmptyState. The caller's content padding
 * goes outside the list and a small padding inside it.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.ui.component.reward.SearchRewardNoResultReminder
import app.theme.Dimens

internal class RewardListBlockContent(
    private val contentPadding: PaddingValues,
    private val listState: LazyListState,
    private val searchResults: State<List<Reward>?>, private val viewModel: RewardListViewModel,
    private val isLoading: State<Boolean>,
    private val showEmptyState: State<Boolean>,
    ) { @Composable operator fun BoxScope.invoke() {
        // Null and empty results both fall to the reminder unless loading is true. For example,
        // empty results with loading false show the reminder, and any results with loading true
        // show nothing.
        if ((searchResults.value != null && (searchResults.value?.isNotEmpty() ?: (false)))
            || isLoading.value) {
            // While loading, this branch draws nothing, even when results are already present.
            if(!isLoading.value) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                    state = listState,
                    contentPadding = PaddingValues(
                        horizontal = Dimens.paddingSmall,
                        vertical = Dimens.paddingSmall
                    ),
                    content = remember(searchResults,
                        viewModel) {
                        // The keys are the State objects, not their values, so the content is
                        // rebuilt only when a different State instance is passed in.
                        // showEmptyState is not a key.
                        RewardListLazyContent(searchResults,
                            viewModel,
                            showEmptyState)
                    }
                )
            }
        } else {
            SearchRewardNoResultReminder(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.paddingMedium),
                title = stringResource(id = R.string.no_result_reminding_for_search_reward_title),
                instruction = stringResource(id = R.string.no_result_reminding_for_search_reward_hint),
                img = painterResource(id = R.drawable.no_search_result_icon),
            )
        } } }
