/*
 * Wraps highlightView in a no-argument composable lambda, passing 1, full width and a fixed
 * string.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val highLightViewLambda: @Composable () -> Unit = { highlightView(1, Modifier.fillMaxWidth(), "testing") }
