/*
 * Renders an upload-receipts button body: a rotating spinner while loading, otherwise a centred
 * label with an optional smaller subtitle beneath it, both in the given text color. The loading
 * flag, strings and color are vals set at construction, so showing another state needs another
 * instance. The infinite transition is created only in the loading branch, so it leaves
 * composition when that branch is no longer taken.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner
import app.theme.AppColors

internal class UploadReceiptsLargeButtonContent(
    private val loading: Boolean,
    private val label: String,
    private val textColor: Color,
    private val subtitle: String?,
) {
    @Composable
    fun invoke(scope: RowScope) {
        if (loading) {
            // The label strings only name the transition and its animation for Compose tooling;
            // they do not change behaviour.
            val transition = rememberInfiniteTransition(label = "UploadReceiptsLargeButton")
            // Makes a linear full turn every 1200 ms, so at 600 ms the spinner stands at 180
            // degrees.
            val angle by
            transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation = keyframes { durationMillis = 1200 },
                    ),
                label = "UploadReceiptsLargeButtonTicker",
            )
            LoadingSpinner(
                modifier =
                    Modifier
                        .size(24.dp)
                        .rotate(angle),
                brush = AppColors.SweepFade,
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = label,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button,
                )
                // Null, empty or whitespace-only subtitles are skipped, leaving the label alone in
                // the column. The isNullOrBlank check also smart-casts subtitle to String for
                // Text.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
    }
}
