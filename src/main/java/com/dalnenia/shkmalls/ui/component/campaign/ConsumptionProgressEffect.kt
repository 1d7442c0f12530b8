/*
 * Works out a progress bar's width from two shared states and writes the result into a Dp state
 * for layout to read.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class ConsumptionProgressEffect(
    private val density: Density,
    private val consumptionRatioState: MutableIntState,
    private val progressFractionState: MutableFloatState,
    private val barWidthState: MutableState<Dp>
) {
    suspend operator fun invoke() {
        val targetWidthPx = consumptionRatioState.intValue.toFloat() *
            progressFractionState.floatValue
        // For example, a ratio of 200 times a fraction of 0.5 gives 100 px; at density 2 that is
        // 50 dp, and adding the 12 dp base gives 62 dp. A zero product still leaves a 12 dp bar.
        barWidthState.value = 12.dp + with(density) { targetWidthPx.toDp() }
    }
}
