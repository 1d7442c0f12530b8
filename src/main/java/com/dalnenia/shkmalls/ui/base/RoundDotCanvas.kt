/*
 * Draws one filled dot: a rounded rectangle dotSize tall whose width is read from the animated
 * State on each draw. The radius is half of dotSize, so a 6dp dot gets 3dp and semicircular ends.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class RoundDotCanvas(
    private val dotSize: Dp,
    private val color: Color,
    private val animatedWidth: State<Dp>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val radius = dotSize.toPx() / 2
            drawRoundRect(
                color = color,
                size = Size(animatedWidth.value.toPx(), dotSize.toPx()),
                cornerRadius = CornerRadius(radius)
            )
        }
    }
}
