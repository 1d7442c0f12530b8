/*
 * Renders one TextLink filling the width, with an empty lambda and the string "Test".
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun TextLinkPreviewContent() {
    TextLink(
        Modifier.fillMaxWidth(),
        {},
        "Test"
    )
}
