/*
 * Hosts the reward filter sheet and owns its four pieces of UI state: the in-stock flag, the start
 * and end points and the slider range. They are first seeded from the view model's current filter,
 * then overwritten once from the passed filter when it is not null. All of them are handed to
 * RewardListFilteringLazyContent for display and editing. The sheet also collects the view model's
 * navigate flow into a local value, caps its height at 70% of the screen, turns off overscroll
 * effects and keeps the list above the navigation bar.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RewardListFilteringBottomSheet(
    navController: NavController,
    filter: SelectedRewardFilterSelection?
) {
    val listState = rememberLazyListState()
    val viewModel = koinViewModel<RewardListViewModel>()

    var navigation by remember { mutableStateOf<RewardListViewModel.RewardListNavigation?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // This is recomputed from the view model's defaults on every recomposition; for example,
    // defaults 0 and 5000 give 0f..5000f. It seeds currentRange only once and is also passed down
    // as the default range.
    val range = viewModel.currentFilter.defaultRangeStart.toFloat()..viewModel.currentFilter.defaultRangeEnd.toFloat()
    // For example, an 800dp screen gives a 560dp maximum.
    val maxSheetHeight = LocalConfiguration.current.screenHeightDp.dp.times(0.7f)

    // remember runs its initializer only on first composition, so later changes to
    // viewModel.currentFilter do not reset these values while the sheet stays composed.
    val isInStockClick = remember { mutableStateOf(viewModel.currentFilter.inStock) }
    val pointRangeStart = remember { mutableIntStateOf(viewModel.currentFilter.pointRangeStart) }
    val pointRangeEnd = remember { mutableIntStateOf(viewModel.currentFilter.pointRangeEnd) }
    val currentRange = remember { mutableStateOf(range) }

    // The constant key means the effect runs once per entry into composition. Both jobs run in the
    // remembered scope, which is cancelled when the sheet leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            // collect suspends for as long as the flow stays open, so it needs its own launch; in
            // the same coroutine, the filter code after it would never run.
            viewModel.navigate.collect { navigation = it }
        }
        // Apply the incoming filter selection, if any
        coroutineScope.launch {
            // With a null filter, the values seeded from the view model stay as they are.
            filter?.let {
                isInStockClick.value = it.inStock
                pointRangeStart.intValue = it.pointRangeStart
                pointRangeEnd.intValue = it.pointRangeEnd
                // The slider range is rebuilt from the int bounds; for example, start 200 and end
                // 1500 give 200f..1500f.
                currentRange.value = pointRangeStart.intValue.toFloat()..pointRangeEnd.intValue.toFloat()
            }
        }
    }

    // clipToBounds stops list content from drawing past the capped height.
    Box(
        modifier = Modifier
            .clipToBounds()
            .heightIn(max = maxSheetHeight)
            .navigationBarsPadding()
    ) {
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(start = Dimens.horizontal, end = Dimens.horizontal, bottom = Dimens.AppSpacing),
                modifier = Modifier.fillMaxWidth(),
                content = RewardListFilteringLazyContent(
                    range = range,
                    navController = navController,
                    rangeState = currentRange,
                    pointRangeStart = pointRangeStart,
                    pointRangeEnd = pointRangeEnd,
                    isInStockClick = isInStockClick
                )
            )
        }
    }
}
