/*
 * Draws a round-capped, 6dp-wide arc filled with a two-colour sweep gradient onto whatever
 * DrawScope it is invoked with. This lets one instance serve as a reusable draw block.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class ParkingStatusGradientArc(
    private val gradientColorStart: Color,
    private val gradientColorEnd: Color,
    private val startAngle: Float,
    private val sweepAngle: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawArc(
            brush = Brush.sweepGradient(
                colors = listOf(
                    gradientColorStart,
                    gradientColorEnd,
                )
            ),
            startAngle = startAngle,
            sweepAngle = sweepAngle - 2f,
            useCenter = false,
            style = Stroke(
                width = with(scope) { 6.dp.toPx() },
                cap = StrokeCap.Round
            )
        )
    }
}
