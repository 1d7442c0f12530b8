/*
 * Shows a 60 dp LoadingSpinner at the top of a full-size column, centered horizontally and turned
 * by an angle read from a caller-supplied State.
 */
package com.dalnenia.shkmalls.ui.component.global.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

class LoadingSpinnerPreviewContent(private val rotation: State<Float>) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingSpinner(
                modifier = Modifier
                    .size(60.dp)
                    .rotate(rotation.value)
            )
        }
    }
}
