package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.runtime.Composable

/**
 * Emits nothing, so calling it adds no UI to the composition.
 */
@Composable
fun placeholder() {
    // Emits no content.
}
