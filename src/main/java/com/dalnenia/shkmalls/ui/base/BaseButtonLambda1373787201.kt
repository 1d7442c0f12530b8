/*
 * Renders one PrimaryMediumButton with a bare Modifier, an empty lambda and true.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun `lambda-1373787201`() {
    PrimaryMediumButton(
        Modifier,
        {},
        true
    )
}
