/*
 * Strokes eight white lines, two meeting at each corner of the draw area, each running inset long
 * along one edge. As a (DrawScope) -> Unit it can be passed wherever a draw lambda is expected.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors

/** Draws corner marks of length [inset] along the edges at each corner. */
class BorderDrawer(val inset: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) =
        with(drawScope) {
            // Lengths are absolute, not scaled to size. With width 200 and inset 20, the top edge
            // gets segments over x 0–20 and 180–200, and an inset above half a side makes them
            // overlap.
            drawLine(
                AppColors.White,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = inset, y = 0f),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = size.width - inset, y = 0f),
                end = Offset(x = size.width, y = 0f),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = size.width, y = 0f),
                end = Offset(x = size.width, y = inset),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = size.width, y = size.height - inset),
                end = Offset(x = size.width, y = size.height),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = size.width, y = size.height),
                end = Offset(x = size.width - inset, y = size.height),
            )

            // Corners are drawn clockwise from top-left. Lines such as this one run toward the
            // corner, which does not change what is drawn.
            drawLine(
                AppColors.White,
                start = Offset(x = inset, y = size.height),
                end = Offset(x = 0f, y = size.height),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = 0f, y = size.height),
                end = Offset(x = 0f, y = size.height - inset),
            )

            drawLine(
                AppColors.White,
                start = Offset(x = 0f, y = inset),
                end = Offset(x = 0f, y = 0f),
            )
        }
}
