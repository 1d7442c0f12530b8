/*
 * Renders one PrimaryLargeButton filling the width with the string "Test"; false is positional,
 * while enabled is true by name.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PrimaryLargeButtonPreviewContent() {
    PrimaryLargeButton(
        Modifier.fillMaxWidth(),
        {},
        "Test",
        false,
        enabled = true
    )
}
