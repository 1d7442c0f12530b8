/*
 * Shows a centered 24 dp loading spinner that turns without stopping. An infinite transition
 * drives an angle from 0 to 360 degrees, and the spinner's rotate modifier reads that angle on
 * each frame.
 */
package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun ContentLoadingRow(modifier: Modifier) {
    val loadRotateTrans = rememberInfiniteTransition("content_trans")
    // The keyframes config comes from ScreenCallbackLambda kind 2, which sets durationMillis to
    // 1000, so each turn of 360 degrees takes one second and then restarts from 0; remember keeps
    // that one config object across recompositions.
    val loadRotateState by loadRotateTrans.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = keyframes(
            remember { ScreenCallbackLambda(2) }
        )), label = "content_ticker"
    )

    Row(modifier = modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner(
            modifier = Modifier
                .size(24.dp)
                .rotate(loadRotateState),
            brush = AppColors.SweepLight
        )
    }
}
