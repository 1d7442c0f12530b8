/*
 * Renders a recent-searches block: a header row with a title and a clear-all action above a
 * wrapping row of past search terms. The history list and both actions come from the caller, so
 * this code holds no state and only reports taps back through the two callbacks.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * historyList is only forwarded to the flow row, so an empty list still draws the header and its
 * clear-all action.
 */
@Composable
fun SearchHistoryBar(
    modifier: Modifier,
    onClickSearchHistory: (String) -> Unit,
    onClickClearAll: () -> Unit,
    historyList: List<String>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Horizontal padding matches the flow row's side padding so both rows line up, while
        // vertical padding is zero and the Column's spacing alone separates them.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = Dimens.Padding,
                    vertical = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title all the width left after the clear-all text, which pushes
            // that text to the row's end.
            H4Text(modifier = Modifier.weight(1f), text = stringResource(id = R.string.search_reward__recent_searches))

            // Only this text is clickable; a tap calls onClickClearAll with no argument, so
            // emptying the list is up to the caller.
            H4Text(
                modifier = Modifier.clickable(
                    onClick = { onClickClearAll() }
                ), text = stringResource(id = R.string.search_reward__clear_all), color = AppColors.Warning
            )
        }

        // SizeMode.Expand makes the flow row span the full width; terms that overflow a line wrap
        // to the next, with AppSpacing between terms and Padding between lines.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.Padding),
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = Dimens.AppSpacing,
            crossAxisSpacing = Dimens.Padding
        ) {
            SearchHistoryBarContent(
                items = historyList,
                onItemClick = onClickSearchHistory,
            )(null, 0)
        }
    }
}
