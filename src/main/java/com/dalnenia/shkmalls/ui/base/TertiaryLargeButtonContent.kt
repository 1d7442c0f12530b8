/*
 * Renders a large button's content as either a spinning loading indicator or the label, chosen by
 * the loading flag fixed at construction. While loading, an infinite transition drives a rotation
 * angle that the spinner's modifier applies on every frame. Otherwise the label is shown centred
 * in the theme's button style and the given color.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner
import app.theme.AppColors

internal class TertiaryLargeButtonContent(
    private val loading: Boolean,
    private val label: String,
    private val textColor: Color,
) {
    @Composable
    fun invoke(scope: RowScope) {
        if (loading) {
            val transition = rememberInfiniteTransition()
            // Goes from 0 to 360 degrees every 1200 ms, then restarts. Keyframes with no entries
            // interpolate linearly between the end values, so at 300 ms the angle is 90.
            val angle by transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes { durationMillis = 1200 },
                ),
            )
            LoadingSpinner(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(angle),
                brush = AppColors.SweepFade,
            )
        } else {
            Text(
                text = label,
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button,
            )
        }
    }
}
