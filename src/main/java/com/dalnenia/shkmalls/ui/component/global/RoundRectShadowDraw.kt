/*
 * Draws a blurred shadow behind a rounded rectangle that fills the draw area. It uses an Android
 * framework paint whose fill is transparent, so only the shadow layer shows. Shadow blur and
 * corner radius are converted to pixels with the draw scope's density on each call.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class RoundRectShadowDraw(
    private val shadowRadius: Dp,
    private val shadowColor: Color,
    private val cornerRadius: Dp
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
            val canvasJ = drawScope.drawContext.canvas
            // A new paint is built on every invocation, so changes in density are picked up each
            // draw.
            val paint = Paint().apply {
                val framework = asFrameworkPaint()

                // Transparent fill so only the shadow layer is visible
                framework.color = Color.Transparent.toArgb()

                // Zero x and y offsets centre the blur, so the shadow spreads equally on all four
                // sides by the converted shadow radius.
                framework.setShadowLayer(
                    with(drawScope) { shadowRadius.toPx() },
                    0f,
                    0f,
                    shadowColor.toArgb()
                )
            }

            // The rect spans the whole draw size from the origin, so the shadow reaches past the
            // bounds by the blur radius. The same corner radius is used for both axes.
            canvasJ.drawRoundRect(
                left = 0f,
                top = 0f,
                right = drawScope.size.width,
                bottom = drawScope.size.height,
                radiusX = with(drawScope) { cornerRadius.toPx() },
                radiusY = with(drawScope) { cornerRadius.toPx() },
                paint = paint
            )
    }
}
