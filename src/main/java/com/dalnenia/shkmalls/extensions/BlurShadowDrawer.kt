/*
 * Draws a shadow behind the content. It builds one framework Paint, sizes a rect from the scope's
 * size grown by spread and shifted by the offsets, adds a blur mask only when a blur radius is
 * set, and draws a rounded rect onto the native canvas beneath whatever the caller draws next.
 */
package com.dalnenia.shkmalls.extensions

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurShadowDrawer(
    private val spread: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val color: Color,
    private val cornerRadius: Dp
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.apply {
            val shadowPaint = Paint()
            drawIntoCanvas { canvas ->
                canvas.apply {
                    shadowPaint.asFrameworkPaint().apply {
                        val spreadPixel = spread.toPx()
                        // Spread grows the rect on every side, and the offset moves the whole
                        // rect. With spread 4px, offsetX 2px and width 100px, the rect
                        // runs from -2 to 106.
                        val leftPixel = (0f - spreadPixel) + offsetX.toPx()
                        val topPixel = (0f - spreadPixel) + offsetY.toPx()
                        val rightPixel = scope.size.width + spreadPixel + offsetX.toPx()
                        val bottomPixel = scope.size.height + spreadPixel + offsetY.toPx()

                        // A zero blur radius leaves the new paint without a mask filter, so the
                        // shadow has hard edges; BlurMaskFilter is built only for non-zero radii.
                        if (blurRadius != 0.dp) {
                            maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
                        }
                        // The label reaches the class's color field, because inside this apply a
                        // plain color would name the framework paint's own property, which is the
                        // one being set.
                        this.color = this@BlurShadowDrawer.color.toArgb()
                        drawRoundRect(
                            leftPixel,
                            topPixel,
                            rightPixel,
                            bottomPixel,
                            cornerRadius.toPx(),
                            cornerRadius.toPx(),
                            shadowPaint
                        )
                    }
                }
            }
        }
    }

}
