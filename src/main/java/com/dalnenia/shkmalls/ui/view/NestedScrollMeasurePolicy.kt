/*
 * Sizes each child for the nested scroll header to 600 plus the shared state's offset, capped at
 * 600. The first child sits at y 0 and all later children at minus the first child's height. After
 * measuring, it writes back into the state how far the children's total height exceeds the
 * container's maximum height.
 */
package com.dalnenia.shkmalls.ui.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class NestedScrollMeasurePolicy(
    private val state: NestedScrollViewState
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        return layout(constraints.maxWidth, constraints.maxHeight) {
            var yPosition = 0
            val placeables = measurables.map { measurable ->
                val maxHeight = 300 * 2

                // Example: an offset of -200 gives a height of 400, while any positive offset such
                // as 150 is capped back to 600.
                val offset = ((maxHeight + state.getOffset()).toInt()).takeIf { it <= maxHeight } ?: maxHeight

                val subConstraints = Constraints.fixedHeight(offset)
                val placeable = measurable.measure(constraints = subConstraints)
                val placeablePair = placeable to yPosition
                // Only the first child moves yPosition, so every later child shares the same
                // negative y.
                if (yPosition == 0) {
                    yPosition -= placeable.height
                }

                placeablePair
            }

            state.setOffset(placeables.sumOf { it.first.height }.toFloat() - constraints.maxHeight)

            placeables.forEach { (placeable, y) ->
                placeable.placeRelative(0, y)
            }
        }
    }
}
