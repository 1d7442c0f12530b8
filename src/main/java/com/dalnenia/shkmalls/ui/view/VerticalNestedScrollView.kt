/*
 * Stacks a fixed header, a refresh slot, a sticky header and content in one Layout whose measure
 * policy reads a shared NestedScrollViewState. Scroll input reaches that state two ways: from
 * scrolling children through the state's nested scroll connection, and from direct drags on this
 * view, which shift the state's offset. Two effects watch the state and report changes to the
 * callbacks.
 */
package com.dalnenia.shkmalls.ui.view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun VerticalNestedScrollView(
    modifier: Modifier = Modifier,
    state: NestedScrollViewState,
    fixedHeader: @Composable () -> Unit = {},
    stickyHeader: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    flexibleRefresh: @Composable () -> Unit = {},
    onScrollChanged: (isScroll: Boolean) -> Unit = {},
    onExpandedChanged: (Boolean) -> Unit = {}
) {
    // Keyed on state only; the latest onScrollChanged lambda is read on each change.
    val currentOnScrollChanged = rememberUpdatedState(onScrollChanged)
    // distinctUntilChanged makes the callback fire only on transitions of consumedState, not on
    // every snapshot write.
    LaunchedEffect(state) {
        snapshotFlow { state.consumedState.value }.distinctUntilChanged()
            .collect { isScroll ->
                currentOnScrollChanged.value(isScroll)
            }
    }
    // This effect restarts whenever consumedState changes, and the new flow emits the current
    // isExpanded value first, so onExpandedChanged can be called again with an unchanged value.
    LaunchedEffect(state.consumedState.value) {
        snapshotFlow { state.isExpanded() }.distinctUntilChanged()
            .collect { isExpanded ->
                onExpandedChanged(isExpanded)
            }
    }
    val nestedScrollModifier = modifier
        .nestedScroll(state.nestedScrollConnectionHolder)
        .scrollable(rememberScrollableState { delta ->
            // A raw drag moves the header offset; the part the offset limits take is consumed.
            val old = state.getOffset()
            state.setOffset(old + delta)
            // Example: if old is 0, delta is -50 and the limits stop the offset at -30, this
            // returns -30, leaving -20 unconsumed.
            state.getOffset() - old
        }, Orientation.Vertical)
    val measurePolicy = remember(state) { NestedScrollMeasurePolicy(state) }
    // Children are measured by the policy in this order: fixed header, refresh, sticky header, content
    Layout(
        {
            // Each slot gets its own Box, so the policy always receives four measurables, even for
            // an empty slot.
            Box {
                fixedHeader()
            }
            Box {
                flexibleRefresh()
            }
            Box {
                stickyHeader()
            }
            Box {
                content()
            }
        }, nestedScrollModifier, measurePolicy
    )
}
