/*
 * Shows the point-range slider section, followed by a 54dp gap. The slider displays rangeState and
 * reports changes through FilterRangeChangeHandler, which holds that range and both point bounds.
 * Its data range is fixed at 0 to 100000, whatever the view model's default range is.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.pointRangeSection

@Composable
internal fun LazyItemScope.RewardListRangeItem(
    rangeState: MutableState<ClosedFloatingPointRange<Float>>,
    pointRangeStart: MutableIntState,
    pointRangeEnd: MutableIntState
) {
    // Reading rangeState.value here makes this item recompose whenever the range changes.
    pointRangeSection(
        modifier = Modifier
            .fillMaxWidth(),
        range = rangeState.value,
        onValueChange = FilterRangeChangeHandler(rangeState, pointRangeStart, pointRangeEnd),
        dataRange = 0f..100000f
    )
    Spacer(Modifier.size(54.dp))
}
