/*
 * Builds a Modifier that pins a tab indicator to the bottom start of the full available width,
 * then slides it to the centre of the given tab and sets its width, animating both over 250 ms
 * with FastOutSlowIn easing.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import com.dalnenia.shkmalls.ui.base.TabPosition

/**
 * Composed factory of customTabIndicatorOffset: animates the indicator's width
 * and its horizontal offset below the tab.
 */
class ComposedTabIndicatorOffset(
    private val indicatorWidth: Float,
    private val tabPosition: TabPosition,
) {

    /**
     * Must be called during composition, since animateDpAsState keeps its state per call site: a
     * new indicatorWidth or tabPosition animates from the previous value instead of jumping.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // animSpec is applied only to the width, while the offset builds an equal tween inline.
        val animSpec = tween<Dp>(250, easing = FastOutSlowInEasing)
        val indicatorWidthState = animateDpAsState(
            indicatorWidth.dp,
            animSpec,
            "",
            null
        )

        // Example: left 100, width 80, indicatorWidth 40 gives 100 + (80 - 40) / 2 = 120 dp.
        val xOffset = tabPosition.left + (tabPosition.width - indicatorWidth) / 2
        val xOffsetAnim = animateDpAsState(
            xOffset.dp,
            tween(250, easing = FastOutSlowInEasing),
            "",
            null
        )

        // fillMaxWidth then wrapContentSize(BottomStart) puts the indicator's origin at the row's
        // left edge, so the offset acts as an absolute x position.
        val composedModifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = xOffsetAnim.value)
            .width(indicatorWidthState.value)

        return composedModifier
    }
}
