/*
 * Renders one PrimaryLargeButtonBottomBar filling the width, with an empty lambda, the string
 * "Test" and true.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PrimaryLargeButtonBottomBarPreviewContent() {
    PrimaryLargeButtonBottomBar(
        Modifier.fillMaxWidth(),
        {},
        "Test", true
    )
}
