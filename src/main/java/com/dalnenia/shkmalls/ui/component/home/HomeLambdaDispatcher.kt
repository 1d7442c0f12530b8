/*
 * Holds home-screen callback and draw bodies chosen by an integer kind. The argument arrives as
 * Any? and is cast to the type that kind expects, so a wrong type throws ClassCastException. Kinds
 * 9, 10 and 12 run in a CacheDrawScope and register a behind-content draw that calls a new
 * dispatcher with kind 13, 11 or 14. That kind then draws a 4 dp ring segment over the full draw
 * area.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import model.parking.LabelText
import app.theme.AppColors

internal class HomeLambdaDispatcher(
    private val kind: Int,
) : ((Any?) -> Any?) {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { val dp = value as Dp; Unit }
        1 -> { val card = value as HomeCard; Unit }
        2 -> { val event = value as RealTimeEvent; Unit }
        3 -> { val event = value as RealTimeEvent; Unit }
        4 -> { val coordinates = value as LayoutCoordinates; Unit }
        5 -> { val type = value as LabelText; Unit }
        6 -> { val type = value as LabelText; Unit }
        7 -> { val direction = value as Int; Unit }
        8 -> { val delta = value as Int; Unit }
        9 -> {
            val cacheScope = value as CacheDrawScope
            // The cache block runs again only when the size or the state it reads changes, while
            // the registered lambda runs on every draw pass.
            cacheScope.onDrawBehind { HomeLambdaDispatcher(13)(this) }
        }
        10 -> {
            val cacheScope = value as CacheDrawScope
            cacheScope.onDrawBehind { HomeLambdaDispatcher(11)(this) }
        }
        11 -> {
            val drawScope = value as DrawScope
            val brush = Brush.sweepGradient(
                listOf(
                    AppColors.Title,
                    AppColors.Primary,
                )
            )
            // The 4 dp width is converted with the scope's density, so at density 3 the stroke is
            // 12 px wide.
            val strokeWidth = with(drawScope) { 4.dp.toPx() }
            // Sweeping 359° clockwise from 0°, the three o'clock point, draws an almost closed
            // ring with round caps at both ends.
            drawScope.drawArc(
                brush = brush,
                startAngle = 0f,
                sweepAngle = 359f,
                useCenter = false,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
        12 -> {
            val cacheScope = value as CacheDrawScope
            cacheScope.onDrawBehind { HomeLambdaDispatcher(14)(this) }
        }
        13 -> {
            val drawScope = value as DrawScope
            // This is the same ring as kind 11 with the gradient colors in reverse order, so the
            // sweep starts at Primary instead of Title.
            val brush = Brush.sweepGradient(
                listOf(
                    AppColors.Primary,
                    AppColors.Title,
                )
            )
            val strokeWidth = with(drawScope) { 4.dp.toPx() }
            drawScope.drawArc(
                brush = brush,
                startAngle = 0f,
                sweepAngle = 359f,
                useCenter = false,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
        14 -> {
            val drawScope = value as DrawScope
            val strokeWidth = with(drawScope) { 4.dp.toPx() }
            // Starting at 135° and sweeping 270° ends at 405°, which is 45°. The 90° gap therefore
            // lies between 45° and 135°, centered on the bottom point at 90°.
            drawScope.drawArc(
                color = AppColors.Stroke,
                startAngle = 90f + 45f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(
                    width = strokeWidth,
                    cap = StrokeCap.Round
                )
            )
        }
        15 -> { val delta = value as Int; Unit }
        16 -> { val rowSize = value as IntSize; Unit }
        else -> { val delta = value as Int; Unit }
    }
}
