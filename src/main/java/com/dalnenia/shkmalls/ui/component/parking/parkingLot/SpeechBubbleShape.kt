package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The map markers' shape (written from its uses in ParkingLotsMapMarkerInfo): a rounded box with an
 * arrow arrowWidth wide and arrowHeight tall under the middle of its bottom edge.
 */
class SpeechBubbleShape(private val cornerSize: CornerSize, private val arrowHeight: Dp, private val arrowWidth: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val arrowH = with(density) { arrowHeight.toPx() }
        val arrowW = with(density) { arrowWidth.toPx() }
        val radius = cornerSize.toPx(size, density)
        val path = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, size.height - arrowH, CornerRadius(radius)))
            moveTo(size.width / 2 - arrowW / 2, size.height - arrowH)
            lineTo(size.width / 2, size.height)
            lineTo(size.width / 2 + arrowW / 2, size.height - arrowH)
            close()
        }
        return Outline.Generic(path)
    }
}
