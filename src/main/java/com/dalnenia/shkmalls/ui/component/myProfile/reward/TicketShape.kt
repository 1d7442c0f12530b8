/*
 * Builds a ticket-like outline: a rounded rectangle with a half-circle bite cut into its right and
 * left edges. createOutline builds two paths, the rounded container and a polygon whose sides dip
 * inward along each notch arc. It returns their intersection as a generic outline, so the corners
 * come from the first path and the notches from the second.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * notchRadius is given in dp and converted with the density. notchCenterY is used directly as a
 * pixel offset from the top.
 */
class TicketShape(
    private val notchRadius: Dp,
    private val cornerSize: CornerSize,
    private val notchCenterY: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val rect = size.toRect()
        val cornerRadius = cornerSize.toPx(size, density)
        val roundRect = RoundRect(rect, CornerRadius(cornerRadius))
        val containerPath = Path().apply { addRoundRect(roundRect) }

        // Radius of the semi-circle notch in pixels
        val r = with(density) { notchRadius.toPx() }

        val notchPath = Path().apply {
            // Outer boundary: clockwise from top-left
            reset()
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            // Right notch: half circle cut into the right edge
            lineTo(size.width, notchCenterY)
            // The arc is centered on (width, notchCenterY). It starts at the top point and sweeps
            // -180 degrees through the leftmost point to the bottom, so it bulges into the shape.
            // For example, with width 300, notchCenterY 60 and r 10, it runs from (300,50) through
            // (290,60) to (300,70).
            arcTo(
                Rect(size.width - r, notchCenterY - r, size.width + r, notchCenterY + r),
                270f,
                -180f,
                false
            )
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // Left notch: half circle cut into the left edge
            lineTo(0f, size.height - notchCenterY)
            arcTo(
                Rect(0f - r, notchCenterY - r, r + 0f, notchCenterY + r),
                90f,
                -180f,
                false
            )
            lineTo(0f,0f)

        }

        // Intersect keeps only the area inside both paths, which removes the notch bites from the
        // rounded rectangle.
        return Outline.Generic(Path.combine(PathOperation.Intersect, containerPath, notchPath))
    }
}
