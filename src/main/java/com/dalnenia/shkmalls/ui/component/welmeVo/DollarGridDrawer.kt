package com.dalnenia.shkmalls.ui.component.welmeVo

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.AppColors

/**
 * Builds the canvas drawing of a grid with 3 columns and 4 rows for an area of [gridSize].
 * The lines fade out towards the edges.
 */
fun dollarGrid(gridSize: Size): DrawScope.() -> Unit = {
    val fadeBrush = listOf(
        Color.Transparent,
        AppColors.Overlay,
        AppColors.Overlay,
        AppColors.Overlay,
        AppColors.Overlay,
        Color.Transparent
    )
    // Horizontal lines (fade left ↔ right)
    val hBrush = Brush.horizontalGradient(fadeBrush, startX = 0f, endX = gridSize.width)
    // Vertical lines (fade top ↔ bottom)
    val vBrush = Brush.verticalGradient(fadeBrush, startY = 0f, endY = gridSize.height)

    val strokeWidth = 3f

    // 2 vertical column separators → 3 columns
    for (i in 1..2) {
        // Only inner separators are drawn, with no outer border; a 300-wide grid gets lines at x =
        // 100 and 200.
        val x = gridSize.width / 3f * i
        // The six colours sit at even stops (0, 0.2 … 1), so each line is fully opaque between 20%
        // and 80% of its length.
        drawLine(vBrush, Offset(x, 0f), Offset(x, gridSize.height), strokeWidth = strokeWidth)
    }
    // 3 horizontal row separators → 4 rows
    for (i in 1..3) {
        // A 400-high grid gets lines at y = 100, 200 and 300.
        val y = gridSize.height / 4f * i
        drawLine(hBrush, Offset(0f, y), Offset(gridSize.width, y), strokeWidth = strokeWidth)
    }
}
