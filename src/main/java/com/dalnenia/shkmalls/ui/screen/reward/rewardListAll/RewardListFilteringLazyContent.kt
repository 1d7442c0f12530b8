package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Passed directly as LazyColumn content, so the five sections below appear in this order, each as
 * its own lazy item.
 */
class RewardListFilteringLazyContent(
    val priceRange: ClosedFloatingPointRange<Float>,
    val navController: NavController,
    val filterState: MutableState<RewardListFilter?>,
    val filterCountState: MutableIntState,
    val pageIndexState: MutableIntState,
    val expandedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            RewardListFilteringBottomSheetHeader(
                navController = navController
            )
        }
        scope.item {
            FilteringBottomSheetTabPager()
        }
        scope.item {
            RewardListFilteringBottomSheetFilters(
                filterState = filterState,
                filterCountState = filterCountState,
                pageIndexState = pageIndexState
            )
        }
        scope.item {
            RewardListFilteringBottomSheetExpanded(
                expandedState = expandedState
            )
        }
        // The price section shares filterState, filterCountState and pageIndexState with the
        // filters section, so changes in either show up in both.
        scope.item {
            RewardListFilteringBottomSheetPrice(
                priceRange = priceRange,
                navController = navController,
                filterState = filterState,
                filterCountState = filterCountState,
                pageIndexState = pageIndexState,
                expandedState = expandedState
            )
        }
    }

}
