/*
 * Lays out the filtered rewards as a horizontally scrolling row of 252dp cards, with a small gap
 * above the row and a large gap below it. The caller owns the ScrollState, so the scroll position
 * is kept outside this item.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.base.RewardCard

@Composable
internal fun LazyItemScope.PribeZaRewardsItem(
    scrollState: ScrollState,
    filterRewards: List<Reward>,
    viewModel: PribeZaViewModel
) {
    Spacer(Modifier.size(Dimens.small))
    // height(IntrinsicSize.Max) together with each card's fillMaxHeight stretches every card to
    // the height of the tallest one.
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The leading spacer and the trailing one give the scrolled content a margin at both ends;
        // with an empty list the row holds only these two spacers.
        Spacer(Modifier.size(Dimens.medium))

        for (i in filterRewards.indices) {
            RewardCard(
                Modifier
                    .width(252.dp)
                    .fillMaxHeight(),
                filterRewards[i],
                false,
                false,
                impressionAction = remember(viewModel) {
                    // Each loop pass has its own remembered handlers, but all cards get the same
                    // arguments (2 and 1) and none of them gets the card's index.
                    PribeZaEventHandler(viewModel, 2)
                },
                clickAction = remember(viewModel) {
                    PribeZaActionHandler(viewModel, 1)
                }
            )
            // Gaps go only between cards, so n cards get n-1 gaps: three cards give two inner gaps
            // plus the two edge spacers.
            if (i < filterRewards.size - 1) {
                Spacer(Modifier.size(Dimens.medium))
            }
        }
        Spacer(Modifier.size(Dimens.medium))
    }
    Spacer(Modifier.size(Dimens.large))
}
