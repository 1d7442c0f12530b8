/*
 * Strokes a dashed rounded-rect border in one solid colour over the full bounds of the DrawScope
 * it is invoked with.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class ColoredDashedBorderDrawer(
    private val color: Color,
    private val strokeWidth: Dp,
    private val dashLength: Dp,
    private val cornerRadius: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.apply {
            // The dash array holds one on and one off interval of equal length, starting at phase
            // 0; the stroke is centred on the bounds, so half its width lies outside them.
            drawRoundRect(
                color = color,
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
