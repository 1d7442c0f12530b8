/*
 * Holds the Compose state for a home-screen collapsing header: drag offsets, the scroll and
 * centre-section states, stored heights, and two heights converted from dp to pixels. Outside code
 * writes the MutableState fields directly, and only setState filters writes. The shared flow
 * passes Boolean events to collectors.
 */
package com.dalnenia.shkmalls.ui.base.home.nestedscroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableSharedFlow

class HomeNestedScrollState(
    collapsedDp: Dp,
    expandedDp: Dp,
    val headerHeight: Int,
    density: Density
) {
    val dragOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val lastOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val state: MutableState<NestedScrollState> = mutableStateOf(NestedScrollState.EXPANDED)
    val layoutState: MutableState<CenterSectionState> = mutableStateOf(CenterSectionState.EXPANDED)
    /**
     * Both heights start at -1 before any height is stored.
     */
    val lastHeight: MutableState<Int> = mutableStateOf(-1)
    val currentHeight: MutableState<Int> = mutableStateOf(-1)
    /**
     * These are converted once at construction and truncated, so 56.7px becomes 56, and a later
     * density change is not reflected.
     */
    val collapsedPx = with(density) { collapsedDp.toPx() }.toInt()
    val expandedPx = with(density) { expandedDp.toPx() }.toInt()

    /**
     * With replay = 1, a collector that subscribes late still gets the most recent event.
     */
    val scrollEvents = MutableSharedFlow<Boolean>(replay = 1)

    fun setState(newState: NestedScrollState) {
        // Writing an equal value is skipped, so observers of state are not notified again for the
        // same state.
        if (newState == state.value) return

        state.value = newState
    }

    fun getCurrentHeight() = currentHeight.value

    fun getLastHeight() = lastHeight.value
}
