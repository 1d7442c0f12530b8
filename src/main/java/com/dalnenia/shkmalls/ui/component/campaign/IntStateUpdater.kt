/*
 * Turns callbacks that pass an IntSize, an Int or a TextLayoutResult into writes on a single
 * MutableIntState, so one class can serve as several different measurement lambdas.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

// Writes a value taken from the callback argument into [state]; [kind] selects which value.
class IntStateUpdater<T>(
    private val state: MutableIntState,
    private val kind: Int
) : (T) -> Unit {
    override fun invoke(value: T) {
        // Kind 2 stores the line count and kind 1 stores the Int as given. Kinds 0 and 4 to 8
        // store the width, while 3, 9 to 12 and any other value store the height. For example,
        // kind 3 with an IntSize of 120 by 40 sets the state to 40. If the value is not of the
        // type the kind expects, the cast throws ClassCastException.
        when (kind) {
            0 -> { state.intValue = (value as IntSize).width }
            1 -> state.intValue = value as Int
            2 -> state.intValue = (value as TextLayoutResult).lineCount
            3 -> { state.intValue = (value as IntSize).height }
            4 -> { state.intValue = (value as IntSize).width }
            5,6,7,8 -> { state.intValue = (value as IntSize).width }
            9 -> { state.intValue = (value as IntSize).height }
            10 -> { state.intValue = (value as IntSize).height }
            11 -> { state.intValue = (value as IntSize).height }
            12 -> { state.intValue = (value as IntSize).height }
            else -> { state.intValue = (value as IntSize).height }
        }
    }
}
