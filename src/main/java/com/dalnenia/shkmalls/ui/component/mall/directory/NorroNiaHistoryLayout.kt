/*
 * Shows past search queries as rounded chips that wrap across lines, under a title row with a
 * clear action. SearchHistoryFlowRow builds the title row and a flow layout, then adds one
 * SearchHistoryChip per query in list order. A chip tap sends that chip's query string up through
 * onClickQuery, and the clear label calls onClickClear. Neither function holds state, so the
 * caller owns the list and must supply a new one to change what is shown.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text

/**
 * Single pill-shaped chip that reports its own query string when tapped.
 */
@Composable
fun SearchHistoryChip(
    modifier: Modifier,
    searchQuery: String,
    onClick: (String) -> Unit
){
    // RoundedCornerShape(50) means 50 percent corners, which gives fully rounded ends. The width
    // is capped at 160dp, so a long query is cut to one line within that width. Clip comes before
    // clickable so the press ripple stays inside the pill.
    val chipModifier = modifier
        .widthIn(min = 0.dp, max = 160.dp)
        .background(AppColors.White, RoundedCornerShape(50))
        .border(
            BorderStroke(1.dp, AppColors.Gray),
            RoundedCornerShape(50)
        )
        .clip(RoundedCornerShape(50))
        .padding(horizontal = Dimens.SmallSpacing, vertical = Dimens.AppSpacing)
        .clickable { onClick(searchQuery) }

    Box(
        modifier = chipModifier
    ){
        CaptionText(
            modifier = Modifier.align(Alignment.Center),
            text = searchQuery,
            maxLines = 1
        )
    }
}

/**
 * Title row with a clear action, then the query chips wrapped across lines.
 */
@Composable
fun SearchHistoryFlowRow(
    modifier: Modifier,
    searchQuery: List<String>,
    onClickQuery: (String) -> Unit,
    onClickClear: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.SmallSpacing),
        horizontalAlignment = Alignment.Start
    ){
        //Title
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.SmallSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the title take all leftover width, which pushes the clear label to
            // the row's end.
            H4Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.search_history)
            )
            //Clear button
            H4Text(
                modifier = Modifier
                    .clickable { onClickClear() },
                text = stringResource(id = R.string.clear),
                color = AppColors.Primary
            )
        }

        //History display
        FlowRow(
            Modifier.fillMaxWidth(),
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = FlowMainAxisAlignment.Start,
            crossAxisSpacing = Dimens.AppSpacing,
            mainAxisSpacing = Dimens.AppSpacing
        ) {
            // An empty list leaves only the title row. Duplicate strings give duplicate chips.
            searchQuery.forEach {
                // onClickQuery is passed through unchanged, so the chip itself supplies the
                // string.
                SearchHistoryChip(
                    modifier = Modifier,
                    searchQuery = it,
                    onClick = onClickQuery
                )
            }
        }
    }
}
