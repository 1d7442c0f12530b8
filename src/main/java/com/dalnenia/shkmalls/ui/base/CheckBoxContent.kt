/*
 * Shows the shared check box with text, stretched to full width, with a click handler that does
 * nothing.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-width check box content.
 */
@Composable
fun CheckBoxContent() {
    CheckBoxComposable.BaseCheckBoxWithText(
        modifier = Modifier.fillMaxWidth(),
        onClick = { }
    )
}
