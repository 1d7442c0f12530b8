/*
 * Draws an animated sweep-gradient ring. Kind 0 runs in a CacheDrawScope and registers a
 * behind-content draw. That draw builds a copy with the same colors and progress but kind 1, and
 * any kind other than 0 draws the arc.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class SweepBorderDraw(
    private val startColor: Color,
    private val endColor: Color,
    private val progress: Animatable<Float, *>,
    private val kind: Int,
) : ((Any?) -> Any?) {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val cacheScope = value as CacheDrawScope
            cacheScope.onDrawBehind { SweepBorderDraw(startColor, endColor, progress, 1)(this) }
        }
        else -> {
            val drawScope = value as DrawScope
            val brush = Brush.sweepGradient(
                listOf(
                    startColor,
                    endColor,
                )
            )
            val strokeWidth = with(drawScope) { 4.dp.toPx() }
            // The sweep comes straight from progress.value in degrees and is read during drawing,
            // so a change to the Animatable redraws the arc. At 180f, half the ring shows, running
            // clockwise from three o'clock to nine o'clock.
            drawScope.drawArc(
                brush = brush,
                startAngle = 0f,
                sweepAngle = progress.value,
                useCenter = false,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
    }
}
