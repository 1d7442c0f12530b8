/*
 * Lays out a collapsing top section above a scrollable bottom section. NestedScrollStateConnection
 * adds scroll deltas into state.offset. On each measure pass the policy stores the top content's
 * height, clamps the offset into a visible top height, and derives progress and the collapse state
 * from it. The bottom section is then measured into the space that remains and placed directly
 * below the top.
 */
package com.dalnenia.shkmalls.ui.base.nestedscroll

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.theme.AppColors

/**
 * The measure policy reads children by position, so topContent must stay first and bottomContent
 * second.
 */
@Composable
fun NestedScrollLayout(
    modifier: Modifier,
    topContent: @Composable BoxScope.() -> Unit,
    bottomContent: @Composable BoxScope.() -> Unit,
    isChildScrolled: State<Boolean>,
    state: NestedScrollLayoutState
) {
    // The connection is rebuilt only when the isChildScrolled or state object changes; it reads
    // their values at scroll time.
    val nestedScroll = remember(isChildScrolled, state) {
        NestedScrollStateConnection(isChildScrolled, state)
    }
    val measurePolicy = remember(state) {
        object :
            MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // The top content gets the incoming constraints unchanged, so its measured height
                // is its full height.
                val topMeasurable = measurables[0].measure(constraints)

                // The measured height is saved before clamping, because the clamp and the ranges
                // below depend on it. The inner check writes only a changed value.
                if (
                    state.getHeight() == -1 ||
                    state.getHeight() != topMeasurable.height
                ) {
                    if (topMeasurable.height != state.height.value) {
                        state.height.value = topMeasurable.height
                    }
                }

                // Visible height of the top content, between the collapsed height and its full height
                val offsetValue = (state.getHeight() + state.offset.value.y.toInt()).coerceIn(
                    state.collapseDistancePx,
                    state.getHeight()
                )

                // Example with height 300 and collapseDistancePx 100: offset.y -120 gives 180,
                // SCROLLING, progress 1 - 120/200 = 0.4. Offset.y -250 gives 50, clamped to 100,
                // so COLLAPSED.
                when (offsetValue) {
                    state.collapseDistancePx -> {
                        // The offset snaps to the exact limit, which drops any extra upward scroll
                        // the connection added. A later downward scroll then starts expanding at
                        // once.
                        state.offset.value = Offset(0f, -(state.getHeight() - state.collapseDistancePx).toFloat())
                        state.progress.value = 0f
                        if (CollapseState.COLLAPSED != state.state.value) {
                            state.state.value = CollapseState.COLLAPSED
                        }
                    }

                    state.getHeight() -> {
                        // The offset resets to zero for the same reason, dropping downward
                        // overshoot.
                        state.offset.value = Offset.Zero
                        state.progress.value = 1f
                        if (CollapseState.EXPANDED != state.state.value) {
                            state.state.value = CollapseState.EXPANDED
                        }
                    }

                    else -> {
                        // This branch is reached only when the height is above collapseDistancePx.
                        // When the two are equal, the first branch matches, so the divisor is
                        // never zero here.
                        state.progress.value =
                            1 - (state.getHeight() - offsetValue).toFloat() / (state.getHeight() - state.collapseDistancePx)
                        if (CollapseState.SCROLLING != state.state.value) {
                            state.state.value = CollapseState.SCROLLING
                        }
                    }
                }

                // The bottom section fills what is left below the top. For example, maxHeight 800
                // minus 180 leaves 620.
                val itemMeasurable = measurables[1].measure(
                    constraints.copy(maxHeight = constraints.maxHeight - offsetValue)
                )

                return layout(constraints.maxWidth, constraints.maxHeight) {
                    // Only the lowest offsetValue pixels of the top content lie at or below y = 0;
                    // the rest is placed above the layout's top edge.
                    topMeasurable.placeRelative(0, offsetValue - topMeasurable.height)
                    itemMeasurable.placeRelative(0, offsetValue)
                }
            }
        }
    }

    // The nestedScroll modifier sits on the whole layout, so scroll from the scrollable bottom
    // section passes through the connection first.
    Layout(content = {
        Box {
            topContent()
        }
        Box(modifier = Modifier
            .fillMaxSize()
            .scrollable(rememberScrollState(), Orientation.Vertical)
            .background(AppColors.White),
            content = bottomContent
        )
    }, modifier = modifier.nestedScroll(nestedScroll), measurePolicy = measurePolicy)
}
