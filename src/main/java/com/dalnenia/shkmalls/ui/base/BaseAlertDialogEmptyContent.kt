/*
 * Provides a composable lambda that emits nothing, for places that require content.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

object BaseAlertDialogEmptyContent {
    val `instance`: @Composable () -> Unit = { }
}
