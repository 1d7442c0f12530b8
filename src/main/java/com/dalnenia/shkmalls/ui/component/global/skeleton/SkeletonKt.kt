/*
 * Draws one flat placeholder block: an empty, shadowless Card filled with the given colour, with
 * its size and corners set by the caller.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun Skeleton(modifier: Modifier,color: Color = AppColors.Toast, shape: CornerBasedShape) {
    Card(modifier = modifier, shape = shape, backgroundColor = color, elevation = 0.dp) {

    }
}
