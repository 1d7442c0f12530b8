@file:JvmName("LoadingSpinnerKt")

package com.dalnenia.shkmalls.ui.component.global.loading

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.theme.AppColors

/**
 * A ring painted with a sweep brush; callers turn it with Modifier.rotate to make it spin.
 * LoadingSpinnerKt.java is the decompiled form of this composable, with the Composer explicit.
 */
@Composable
fun LoadingSpinner(modifier: Modifier, brush: Brush = AppColors.SweepLight) {
    // The draw block is kept while the brush stays the same.
    val draw: DrawScope.() -> Unit = remember(brush) {
        { drawCircle(brush, radius = size.minDimension * 0.45f, style = Stroke(width = size.minDimension / 10f)) }
    }
    Canvas(modifier, draw)
}
