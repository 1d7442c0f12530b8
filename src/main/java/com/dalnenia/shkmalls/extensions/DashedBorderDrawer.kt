/*
 * Strokes a dashed rounded-rect border painted with a Brush, such as a gradient, over the full
 * bounds of the DrawScope it is invoked with.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class DashedBorderDrawer(
    private val strokeWidth: Dp,
    private val dashLength: Dp,
    private val cornerRadius: Dp,
    private val brush: Brush
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.apply {
            // The dashes and the gaps share one length and start at phase 0; since no topLeft or
            // size is given, the rect covers the whole scope.
            drawRoundRect(
                brush = brush,
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(dashLength.toPx(), dashLength.toPx()),
                        0f
                    )
                )
            )
        }
    }

}
