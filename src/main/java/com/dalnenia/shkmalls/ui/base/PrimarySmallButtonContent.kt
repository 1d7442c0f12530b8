/*
 * Renders a button label as centred white text in the theme's body2 style, using the text fixed at
 * construction; invoke takes the RowScope that a button row supplies.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors

internal class PrimarySmallButtonContent(
    private val text: String,
) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            text = text,
            color = AppColors.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
