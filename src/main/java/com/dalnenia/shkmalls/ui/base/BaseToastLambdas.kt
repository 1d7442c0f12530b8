/*
 * Holds a composable lambda whose body is empty, so it renders nothing.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

internal val toastLambda: @Composable @UiComposable () -> Unit = {
}
