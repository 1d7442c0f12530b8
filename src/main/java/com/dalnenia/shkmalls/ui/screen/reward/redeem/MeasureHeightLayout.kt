package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Layout block that measures its content, stores a third of the measured height
 * in [heightState] and places the content at the origin.
 * Variant 0 divides the height as an integer, any other variant as a float.
 */
class MeasureHeightLayout(
    @JvmField val heightState: MutableState<Dp>,
    @JvmField val variant: Int
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, m: Measurable, c: Constraints): MeasureResult {
        when (variant) {
            0 -> {
                // Incoming constraints pass through unchanged, so the layout reports the child's
                // own size.
                val p = m.measure(c)
                val maxW = p.width
                val maxH = p.height
                // Integer division truncates first: a 100 px height stores 33 px, converted to Dp
                // with the scope's density.
                heightState.value = with(scope) { (maxH / 3).toDp() }
                return scope.layout(maxW, maxH, placementBlock = PlaceRelativeAction(p, 0))
            }
            else -> {
                val p = m.measure(c)
                val maxW = p.width
                val maxH = p.height
                // Float division keeps the fraction: 100 px stores 33.33 px as Dp.
                heightState.value = with(scope) { (maxH.toFloat() / 3).toDp() }
                return scope.layout(maxW, maxH, placementBlock = PlaceRelativeAction(p, 1))
            }
        }
    }
}
