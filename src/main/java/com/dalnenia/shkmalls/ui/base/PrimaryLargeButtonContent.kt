/*
 * Draws the body of a large primary button in one of two states, chosen only by the loading flag
 * given to the constructor. While loading, it shows a spinner that an infinite transition rotates.
 * Otherwise it shows the button text in a column, optionally followed by a small badge showing
 * label on a dim background.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner
import app.theme.AppColors

internal class PrimaryLargeButtonContent(
    private val loading: Boolean,
    private val text: String,
    private val maxLines: Int,
    private val label: String,
) {
    /**
     * scopeParam is never read; the caller's RowScope is not used to place the spinner or the
     * column.
     */
    @Composable
    operator fun invoke(scopeParam: RowScope) {
        if (loading) {
            val animate = rememberInfiniteTransition("base_trans")
            // The angle runs from 0 to 360 degrees and restarts on every repeat; the empty
            // keyframes block leaves its timing at the defaults.
            val angle by animate.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {},
                ),
                label = "base_ticker"
            )
            // rotate comes after size, so the 24 dp spinner turns about its own center by the
            // current angle.
            LoadingSpinner(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(angle),
                brush = AppColors.SweepDark
            )
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // maxLines caps the main text, and lines beyond that limit are not shown.
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button,
                    maxLines = maxLines
                )
                // A label that is empty or only whitespace skips the badge, leaving just the main
                // text in the column.
                if (label.isNotBlank()) {
                    Box(
                        modifier = Modifier
                            .background(AppColors.Dim),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The padding sits inside the dim Box, so the background reaches 4 dp past
                        // the label on each side and 2 dp above and below it.
                        CustomizedText(
                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                            text = label,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium,
                            fontSize = 10.sp,
                            color = Color.Unspecified,
                        )
                    }
                }
            }
        }
    }
}
