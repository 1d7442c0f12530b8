/*
 * Composes BaseLoader.instance() with no arguments and adds nothing around it.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

@Composable
private fun tabRowLoader() {
    BaseLoader.instance()
}
