/*
 * Builds the rows of a filter sheet inside a lazy list, in order: a close row, a fixed shared
 * item, an in-stock switch, a point-range slider and the action buttons. The class is itself a
 * function over LazyListScope, so it can be passed wherever list content is expected. The caller
 * owns every state holder it receives, and each row reads and writes those same objects.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.ranges.ClosedFloatingPointRange

class RewardListFilteringLazyContent(
    val range: ClosedFloatingPointRange<Float>,
    val navController: NavController,
    val rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    val pointRangeStart: MutableIntState,
    val pointRangeEnd: MutableIntState,
    val isInStockClick: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            RewardListCloseItem(navController = navController)
        }
        // The item content is a prebuilt lambda held in a singleton, passed as is rather than
        // wrapped in a new block.
        scope.item(content = RewardListFilteringBottomSheetSingletons.filteringBottomSheetLambda)
        scope.item {
            RewardListSwitchItem(isInStockClick = isInStockClick)
        }
        // The range and button sections share rangeState, pointRangeStart and pointRangeEnd, so
        // a reset in the buttons shows up in the slider.
        scope.item {
            RewardListRangeItem(rangeState = rangeState, pointRangeStart = pointRangeStart, pointRangeEnd = pointRangeEnd)
        }
        scope.item {
            // Only the buttons row also receives the fixed range, along with navController and
            // every state holder.
            RewardListButtonItem(
                range = range,
                navController = navController,
                rangeState = rangeState,
                pointRangeStart = pointRangeStart,
                pointRangeEnd = pointRangeEnd,
                isInStockClick = isInStockClick
            )
        }
    }

}
