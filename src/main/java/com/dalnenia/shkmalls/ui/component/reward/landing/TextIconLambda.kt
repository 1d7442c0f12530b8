/*
 * Returns a composable lambda that fills its parent with a white circle and centers the given text
 * inside it in the warning color.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors

/**
 * Clipping before the background makes the white fill circular rather than rectangular.
 */
internal fun textIconLambda(
    text: String,
): @Composable () -> Unit = {
    val modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(CircleShape)
            .background(AppColors.White)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full width with centered alignment keeps each line centered in the circle, and at most
        // two lines are shown.
        Body2Text(
            modifier =
                Modifier
                    .fillMaxWidth(),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 2,
            color = AppColors.Warning,
        )
    }
}
