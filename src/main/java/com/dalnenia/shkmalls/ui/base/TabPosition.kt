/*
 * A tab's horizontal span within the row: its left edge and width.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class TabPosition(val left: Dp, val width: Dp) {
    /**
     * Computed on each read, e.g. left 16 dp plus width 80 dp gives 96 dp.
     */
    val right: Dp get() = left + width
}
