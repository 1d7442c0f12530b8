package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

/**
 * Shows [BaseLoader] with its defaults.
 */
@Composable
private fun tabRowSecondaryLoader() {
    // Identical to tabRowLoader, so both render the same loader.
    BaseLoader.instance()
}
