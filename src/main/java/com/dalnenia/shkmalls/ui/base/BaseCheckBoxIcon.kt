/*
 * Draws the filled check icon in the tint given at construction, from a composable invoke taking
 * an AnimatedVisibilityScope; contentDescription is null, so accessibility services announce no
 * label.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class BaseCheckBoxIcon(
    private val iconTint: Color,
) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = iconTint,
        )
    }
}
