/*
 * Lays out four stacked slots (header, loading indicator, center section and scrollable bottom)
 * whose vertical positions come from offsets that a nested scroll connection adds up in a shared
 * HomeNestedScrollState. Each measure pass records the header and center heights and clamps both
 * offsets into their ranges. It snaps a stored offset back onto any bound it reaches and writes
 * the matching state enums. The connection reads those enums on the next scroll to pick which
 * section takes the delta, so measuring and scrolling form a loop through the shared state.
 */
package com.dalnenia.shkmalls.ui.base.home.nestedscroll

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import app.theme.AppColors

/**
 * The measure policy reads children by index, so the four slots must stay in the order they are
 * emitted below.
 */
@Composable
fun HomeNestedScrollLayout(
    modifier: Modifier,
    topContent: @Composable BoxScope.() -> Unit,
    loadingContent: @Composable BoxScope.() -> Unit,
    centerContent: @Composable BoxScope.() -> Unit,
    bottomContent: @Composable BoxScope.() -> Unit,
    isBottomScrolled: State<Boolean>,
    nestedState: HomeNestedScrollState,
) {
    // Remembered without keys, so the connection keeps the first isBottomScrolled and nestedState
    // it was given even if later calls pass other instances.
    val nestedScrollConnection = remember {
        HomeNestedScrollConnection(isBottomScrolled, nestedState)
    }

    // Custom Layout to manually position the four elements
    val measurePolicy = remember(nestedState) {
        // Rebuilt only when nestedState changes; because it reads that state's mutable values
        // while measuring, changes to them run measurement again.
        MeasurePolicy { measurables, constraints ->
            // 1. Measure the top Header (Non-overscroll part)
            val topPlaceable = measurables[0].measure(constraints)
            // A stored height of -1 counts as not yet measured; the store is written whenever it
            // differs from the measured header, so it follows header size changes on every pass.
            if (nestedState.getLastHeight() == -1 || nestedState.getLastHeight() != topPlaceable.height) {
                if (topPlaceable.height != nestedState.lastHeight.value)
                    nestedState.lastHeight.value = topPlaceable.height
            }

            // 1. Top Section offset, limited between the collapsed height and the pull-to-refresh height
            val topHeaderValue = nestedState.getLastHeight() + (nestedState.dragOffset.value.y).toInt()
            val topOffsetY = topHeaderValue.coerceIn(
                nestedState.collapsedPx,
                nestedState.getLastHeight() + nestedState.headerHeight
            )

            // 2. Top State (State for the top section)
            if (topOffsetY == nestedState.collapsedPx) {
                // Snapping the stored drag to the bound (-200 in the example above) keeps drag
                // past the limit from piling up, so reversing direction moves the header at once.
                nestedState.dragOffset.value = Offset(0f, -(nestedState.getLastHeight() - nestedState.collapsedPx).toFloat())
                nestedState.setState(NestedScrollState.COLLAPSED)
            } else if (topOffsetY == nestedState.getLastHeight()) {
                nestedState.dragOffset.value = Offset.Zero
                nestedState.setState(NestedScrollState.EXPANDED)
            } else if (topOffsetY == nestedState.getLastHeight() + nestedState.headerHeight) {
                nestedState.dragOffset.value = Offset(0f, nestedState.headerHeight.toFloat())
                nestedState.setState(NestedScrollState.PULL_TO_REFRESH)
            } else {
                nestedState.setState(NestedScrollState.SCROLLING)
            }

            // 2. Measure the Loading indicator (Overscroll part)
            val loadingPlaceable = measurables[1].measure(constraints)

            // 3. Center Section offset, limited between the collapsed height and its full height
            val centerPlaceable = measurables[2].measure(constraints)
            // Unlike the header, the center height is recorded only while it is still -1, so later
            // size changes of the center content are not picked up.
            if (nestedState.getCurrentHeight() == -1) {
                if (centerPlaceable.height != nestedState.currentHeight.value)
                    nestedState.currentHeight.value = centerPlaceable.height
            }
            // Example: a center height of 400 with lastOffset.y of -150 gives 250, clamped between
            // expandedPx and 400; reaching expandedPx snaps lastOffset to -(400 - expandedPx).
            val currentHeightValue = nestedState.getCurrentHeight() + (nestedState.lastOffset.value.y).toInt()
            val centerOffsetY = currentHeightValue.coerceIn(
                nestedState.expandedPx,
                nestedState.getCurrentHeight()
            )

            // 4. Center State (State for the center section)
            if (centerOffsetY == nestedState.expandedPx) {
                nestedState.lastOffset.value = Offset(0f, -(nestedState.getCurrentHeight() - nestedState.expandedPx).toFloat())
                if (nestedState.layoutState.value != CenterSectionState.COLLAPSED)
                    nestedState.layoutState.value = CenterSectionState.COLLAPSED
            } else if (centerOffsetY == nestedState.getCurrentHeight()) {
                nestedState.lastOffset.value = Offset.Zero
                if (nestedState.layoutState.value != CenterSectionState.EXPANDED)
                    nestedState.layoutState.value = CenterSectionState.EXPANDED
            } else {
                if (nestedState.layoutState.value != CenterSectionState.SCROLLING)
                    nestedState.layoutState.value = CenterSectionState.SCROLLING
            }

            // 5. Bottom Section
            // We give it the remaining height below the top and center sections.
            val bottomPlaceable = measurables[3].measure(
                constraints.copy(minHeight = 0, maxHeight = maxOf(0, constraints.maxHeight - topOffsetY - centerOffsetY))
            )

            // Placement order sets drawing order, so the center covers the header and loading
            // slot, and the loading slot shows only in the gap that opens once topOffsetY passes
            // the header height. With maxHeight 1000, topOffsetY 180 and centerOffsetY 250, the
            // bottom slot starts at 430 and is at most 570 tall.
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Place Top Header at the top
                topPlaceable.placeRelative(x = 0, y = 0)

                // Place Loading at the right y (top + height)
                loadingPlaceable.placeRelative(x = 0, y = topPlaceable.height)

                // Place Center Section right below the Top Header
                centerPlaceable.placeRelative(x = 0, y = topOffsetY)

                // Place Bottom Section right below the Center Section offset
                bottomPlaceable.placeRelative(x = 0, y = topOffsetY + centerOffsetY)
            }
        }
    }

    // The bottom Box scrolls with its own scroll state, and its deltas pass through the connection
    // attached here before it consumes them.
    Layout(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        content = {
            // Child 1: Top Header Content
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) { topContent.invoke(this) }

            // Child 2: Loading Content
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) { loadingContent.invoke(this) }

            // Child 3: Center Content
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) { centerContent.invoke(this) }

            // Child 4: Bottom Content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .scrollable(
                        state = rememberScrollState(),
                        orientation = Orientation.Vertical
                    )
                    .background(AppColors.White),
                contentAlignment = Alignment.TopStart
            ) { bottomContent.invoke(this) }
        },
        measurePolicy = measurePolicy
    )
}
