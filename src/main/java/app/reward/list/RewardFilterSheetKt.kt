/*
 * Shows a scrollable reward filter sheet capped in height. It keeps the in-stock flag, the start
 * and end of the point range and the slider range as remembered state, and fills them once from
 * the incoming selection. It hands those same state holders to rewardFilterItems. For as long as
 * the composable stays in composition, FilterState values from the view model's navigationEvents
 * flow are collected into filterState.
 */
package app.reward.list

import androidx.compose.foundation.LocalOverscrollFactory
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.reward3.RewardFilterViewModel
import app.theme.AppDimens
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun RewardListFilteringBottomSheet(
    navController: NavController,
    selection: SelectedRewardFilterSelection,
) {
    val lazyListState = rememberLazyListState()
    val viewModel: RewardFilterViewModel = koinViewModel()

    // Null until the first FilterState arrives from navigationEvents.
    val filterState = remember { mutableStateOf<RewardFilterViewModel.FilterState?>(null) }
    val coroutineScope = rememberCoroutineScope()

    viewModel.refresh()
    viewModel.refresh()

    // 1. Define Static Constants
    val GLOBAL_MIN = 0
    val GLOBAL_MAX = 100_000
    // Float bounds 0f..100000f, used as the first value of rangeState and also passed to
    // rewardFilterItems as defaultRange.
    val defaultRange = GLOBAL_MIN.toFloat()..GLOBAL_MAX.toFloat()

    // 2. States
    val inStockState = remember {
        viewModel.refresh()
        mutableStateOf<Boolean?>(true)
    }

    val pointRangeStartState = remember {
        viewModel.refresh()
        mutableIntStateOf(GLOBAL_MIN)
    }
    val pointRangeEndState = remember {
        viewModel.refresh()
        mutableIntStateOf(GLOBAL_MAX)
    }
    // Matches the two int bounds only when they are filled from the selection below; for example,
    // bounds of 500 and 2000 give 500f..2000f.
    val rangeState = remember { mutableStateOf<ClosedFloatingPointRange<Float>>(defaultRange) }

    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // For example, an 800 dp screen gives a maximum sheet height of 560 dp.
    val targetHeight = screenHeightDp * 0.7f

    // The key never changes, so this runs once each time the composable enters composition; a
    // different selection passed in later does not refill the states.
    LaunchedEffect("") {
        // Launched in the remembered scope, so collection goes on after the effect body returns
        // and is cancelled when this composable leaves composition.
        coroutineScope.launch {
            viewModel.navigationEvents().collect { filterState.value = it }
        }

        // Copy the incoming selection into the local filter states
        coroutineScope.launch {
            inStockState.value = selection.inStock
            pointRangeStartState.intValue = selection.pointRangeStart
            pointRangeEndState.intValue = selection.pointRangeEnd
            // Built from the ints just written, so the slider starts at the selection's bounds.
            rangeState.value =
                pointRangeStartState.intValue.toFloat()..pointRangeEndState.intValue.toFloat()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = targetHeight.dp)
            .navigationBarsPadding(),
        content = {
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                // With overscroll off, this list moves by user scrolling and through
                // lazyListState.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = AppDimens.padding,
                        top = 0.dp,
                        end = AppDimens.padding,
                        bottom = AppDimens.bottom
                    ),
                    userScrollEnabled = true,
                ) {
                    // Gets the state holders themselves rather than their values, so the items can
                    // read and change them.
                    rewardFilterItems(
                        minPoint = pointRangeStartState,
                        maxPoint = pointRangeEndState,
                        rangeState = rangeState,
                        inStock = inStockState,
                        navController = navController,
                        defaultRange = defaultRange,
                    )
                }
            }
        }
    )
}
