package com.dalnenia.shkmalls.ui.base.nestedscroll

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class NestedScrollLayoutState(
    collapseDistance: Dp,
    density: Density
) {
    val offset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val state: MutableState<CollapseState> = mutableStateOf(CollapseState.EXPANDED)
    /**
     * Stays -1 until NestedScrollLayout records the measured top-content height.
     */
    val height: MutableState<Int> = mutableStateOf(-1)
    /**
     * 1 means fully expanded, 0 fully collapsed.
     */
    val progress: MutableState<Float> = mutableStateOf(1f)
    /**
     * Minimum visible height of the top content, in whole pixels.
     */
    val collapseDistancePx = with(density) { collapseDistance.toPx() }.toInt()

    fun getHeight(): Int {
        return height.value
    }
}
