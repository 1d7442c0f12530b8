/*
 * Turns a State holding any Number into a horizontal pixel offset, with y fixed at 0, reading the
 * state each time it is invoked.
 */
package com.dalnenia.shkmalls.ui.component.inbox

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class StateOffsetFunction(private val state: State<Number>) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            with(density) {
                // The value is used as pixels with no density conversion and rounded to nearest,
                // so 12.6 becomes 13.
                return@with with(state.value) {
                    return@with this@with.toFloat().roundToInt()
                }
            }, 0
        )
    }
}
