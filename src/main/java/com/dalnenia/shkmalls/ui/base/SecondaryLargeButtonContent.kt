/*
 * Renders a button label as centred text in the app's warning color and the theme's button style,
 * using the text fixed at construction; invoke takes the RowScope of a button row.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors

internal class SecondaryLargeButtonContent(
    private val text: String,
) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            text = text,
            color = AppColors.Warning,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.button,
        )
    }
}
