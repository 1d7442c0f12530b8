/*
 * Places the same animated tab indicator, but its horizontal target also includes a shift for a
 * tab row narrower than its container and centred inside it. Width and offset each animate with a
 * 250 ms FastOutSlowIn tween, and the result extends the modifier passed in.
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
 * containerWidth and tabWidth are plain floats turned into dp, and the shift becomes negative if
 * tabWidth exceeds containerWidth.
 */
class ComposedTabIndicatorOffsetAligned(
    private val indicatorWidth: Float,
    private val alignStart: Boolean,
    private val containerWidth: Float,
    private val tabWidth: Float,
    private val tabPosition: TabPosition
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        val animSpec = tween<Dp>(250, easing = FastOutSlowInEasing)
        val indicatorWidthState = animateDpAsState(
            indicatorWidth.dp,
            animSpec,
            "",
            null
        )

        // Extra shift that centres the tabs in the container unless they are start-aligned
        val xAlignmentOffset = if (alignStart) 0.dp else ((containerWidth - tabWidth) / 2).dp

        // Example: left 100, width 80, indicatorWidth 40 gives 120 dp before alignment.
        val xOffset =
            tabPosition.left + (tabPosition.width - indicatorWidth) / 2
        // The alignment shift is added before animating, so toggling alignStart makes the
        // indicator glide rather than snap. Example: container 400, tabs 300, not start-aligned
        // gives 50 dp, so 120 dp becomes 170 dp.
        val xOffsetAnim = animateDpAsState(
            xOffset.dp + xAlignmentOffset,
            tween(250, easing = FastOutSlowInEasing),
            "",
            null
        )

        // The origin is pinned to the bottom start of the full width, so the offset is measured
        // from the container's left edge.
        val composedModifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = xOffsetAnim.value)
            .width(indicatorWidthState.value)

        return composedModifier
    }
}
