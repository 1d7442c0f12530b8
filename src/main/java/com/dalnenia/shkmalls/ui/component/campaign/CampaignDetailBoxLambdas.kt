/*
 * The lambda takes PaddingValues but ignores them and emits nothing.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

val detailBoxLambda: @Composable (PaddingValues) -> Unit = {

}
