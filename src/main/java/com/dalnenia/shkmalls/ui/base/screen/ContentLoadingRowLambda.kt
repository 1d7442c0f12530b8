/*
 * Holds a composable lambda that draws ContentLoadingRow stretched to the full available width.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val contentLoadingRowLambda: @Composable () -> Unit = {
    ContentLoadingRow(modifier = Modifier.fillMaxWidth())
}
