/*
 * Renders one SecondarySmallButton with a bare Modifier, an empty lambda and "Test".
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SecondarySmallButtonPreviewContent() {
    SecondarySmallButton(
        Modifier,
        {},
        "Test"
    )
}
