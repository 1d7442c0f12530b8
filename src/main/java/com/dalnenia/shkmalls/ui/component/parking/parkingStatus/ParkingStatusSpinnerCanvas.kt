/*
 * Draws a spinner ring that fills the DrawScope, with its look fixed by the mode passed at
 * construction: either a complete grey circle or an almost complete white-to-secondary gradient
 * arc. Every branch uses the same 6dp round-capped stroke, so the two looks line up when the
 * caller swaps instances.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.theme.AppColors

// Modes 0 and 1 draw the full grey track; any other mode draws the gradient arc.
class ParkingStatusSpinnerCanvas(
    private val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Mode is read on each draw but never changes, so a different look needs a new instance.
        when (mode) {
            0 -> {
                // A 360 degree sweep closes the ring, so the round caps have no visible ends to
                // shape.
                scope.drawArc(
                    color = AppColors.Gray,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        width = with(scope) { 6.dp.toPx() },
                        cap = StrokeCap.Round
                    )
                )
            }
            1 -> {
                scope.drawArc(
                    color = AppColors.Gray,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(
                        width = with(scope) { 6.dp.toPx() },
                        cap = StrokeCap.Round
                    )
                )
            }
            else -> {
                // The arc runs from 6 to 358 degrees, leaving an 8 degree opening around 0 that
                // the round caps partly close. Because the sweep gradient starts at 0 degrees, the
                // jump from secondary back to white falls inside that opening rather than on the
                // stroke.
                scope.drawArc(
                    brush = Brush.sweepGradient(
                        colors = listOf(
                            AppColors.White,
                            AppColors.Secondary,
                        )
                    ),
                    startAngle = 6f,
                    sweepAngle = 352f,
                    useCenter = false,
                    style = Stroke(
                        width = with(scope) { 6.dp.toPx() },
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
