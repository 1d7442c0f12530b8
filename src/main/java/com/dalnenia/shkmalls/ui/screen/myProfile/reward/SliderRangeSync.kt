/*
 * Sets rangeState to startState minus offsetState. For example, a start of 120 and an offset of 20
 * give 100, and the result goes negative when the offset exceeds the start.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableIntState

internal class SliderRangeSync(
    private val startState: MutableIntState,
    private val offsetState: MutableIntState,
    private val rangeState: MutableIntState,
) {
    operator fun invoke() {
        val dropDownRange = startState.intValue - offsetState.intValue
        rangeState.intValue = dropDownRange
    }
}
