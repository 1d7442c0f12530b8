/*
 * Returns a composable lambda that shows a VIP ExploreRewardCard at the given width and a fixed 75
 * dp height, with a long repeated title and a click handler that does nothing.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.reward.model.DetailAction

internal fun exploreRewardCardPreviewLambda(
    width: Dp,
): @Composable () -> Unit = {
    ExploreRewardCard(
        modifier = Modifier.width(width).height(75.dp),
        title = "By MallBy MallBy Mall",
        exploreRewardType = DetailAction.VIP,
        onClickAction = {},
    )
}
