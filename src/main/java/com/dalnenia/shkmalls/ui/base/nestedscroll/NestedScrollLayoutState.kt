/*
 * Holds the state that NestedScrollLayout and NestedScrollStateConnection both read and write: the
 * accumulated scroll offset, the collapse state, the measured top height and the expansion
 * progress. It also holds the collapsed height in pixels, converted once from dp.
 */
package com.dalnenia.shkmalls.ui.base.nestedscroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class NestedScrollLayoutState(
    collapseDistance: Dp,
    density: Density
) {
    /**
     * Only y is used by the layout. After each measure pass it lies between -(height -
     * collapseDistancePx) and 0.
     */
    val offset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val state: MutableState<CollapseState> = mutableStateOf(CollapseState.EXPANDED)
    /**
     * The height stays -1 until the layout first measures the top content.
     */
    val height: MutableState<Int> = mutableStateOf(-1)
    /**
     * 1 means fully expanded and 0 means collapsed; values in between are set while scrolling.
     */
    val progress: MutableState<Float> = mutableStateOf(1f)
    /**
     * This is the visible height the top content shrinks to, truncated to whole pixels.
     */
    val collapseDistancePx = with(density) { collapseDistance.toPx() }.toInt()

    fun getHeight(): Int {
        return height.value
    }
}

/** A layout state that survives recomposition; by default the top content collapses fully. */
@Composable
fun rememberNestedScrollLayoutState(collapseDistance: Dp = 0.dp): NestedScrollLayoutState {
    val density = LocalDensity.current
    // A new state, with a zero offset, is created whenever density or collapseDistance changes.
    return remember(density, collapseDistance) { NestedScrollLayoutState(collapseDistance, density) }
}
