/*
 * Decides for each vertical pre-scroll whether the header or the center section takes the delta,
 * and reports scroll activity on state.scrollEvents. Consumed deltas are only added to dragOffset
 * or lastOffset; the layout's measure policy clamps them and sets the enums this class reads.
 */
package com.dalnenia.shkmalls.ui.base.home.nestedscroll

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.absoluteValue

// Nested scroll connection that moves the top and center sections before the content scrolls
class HomeNestedScrollConnection(
    val isBottomScrolled: State<Boolean> = mutableStateOf(false),
    val state: HomeNestedScrollState,
) : NestedScrollConnection {

    /**
     * Emits false when a fling ends with no vertical velocity left; onPreScroll emits true on each
     * scroll, so listeners see both a start and an end.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y == 0f)
            state.scrollEvents.tryEmit(false)
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    /**
     * Checks run in order: deltas that are mostly horizontal and a scrolled bottom consume
     * nothing, and after that the header is tried before the center.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        state.scrollEvents.tryEmit(true)
        if (available.x.absoluteValue > available.y.absoluteValue)
            return Offset.Zero
        if (isBottomScrolled.value)
            return Offset.Zero
        // center section expanded: the top section takes the scroll
        if (state.layoutState.value == CenterSectionState.EXPANDED &&
            (state.state.value == NestedScrollState.SCROLLING ||
                state.state.value == NestedScrollState.EXPANDED ||
                (state.state.value == NestedScrollState.COLLAPSED && available.y > 0) ||
                state.state.value == NestedScrollState.PULL_TO_REFRESH)
        ) {
            // The whole delta is consumed; positive y pulls the header toward PULL_TO_REFRESH,
            // negative y collapses it, and the layout clamps the total.
            state.dragOffset.value += available
            return available
        }
        // top section collapsed: the center section takes the scroll
        if (state.state.value == NestedScrollState.COLLAPSED &&
            (state.layoutState.value == CenterSectionState.SCROLLING ||
                (state.layoutState.value == CenterSectionState.EXPANDED && available.y < 0) ||
                (state.layoutState.value == CenterSectionState.COLLAPSED && available.y > 0))
        ) {
            // Reached only while the header is COLLAPSED; the direction checks stop the center
            // from being pushed further past a bound it already sits on.
            state.lastOffset.value += available
            return available
        }
        return Offset.Zero
    }
}
