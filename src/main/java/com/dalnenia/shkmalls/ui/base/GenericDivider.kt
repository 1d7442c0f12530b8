package com.dalnenia.shkmalls.ui.base

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * A thin divider, 1 dp and gray unless given. GenericDivider.java is the decompiled form of this
 * composable, with the Composer explicit.
 */
@Composable
fun GenericDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = AppColors.Gray) {
    Divider(modifier, color, thickness)
}
