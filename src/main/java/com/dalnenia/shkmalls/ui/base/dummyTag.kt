/*
 * Draws a BaseTag named Dummy that stretches across the full available width.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun dummyTag() {
    BaseTag(
        modifier = Modifier
            .fillMaxWidth(),
        name = "Dummy",
    )
}
