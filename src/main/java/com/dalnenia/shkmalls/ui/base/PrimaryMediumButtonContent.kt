/*
 * Renders a button label as centred text in the theme's body2 style; with no color argument, Text
 * takes its color from the style or the surrounding content color.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal class PrimaryMediumButtonContent(
    private val text: String,
) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}
