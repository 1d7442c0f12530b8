/*
 * Draws the "My rewards" tab button. It is a rounded box filled with the caller's background color
 * and outlined in the warning color. The centered caption uses the caller's content color, and
 * tapping the box calls onClick.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import theme.AppShapes
import theme.AppDimens
import com.dalnenia.shkmalls.ui.base.text.CaptionText

@Composable
fun MyRewardSubTab(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    ) {
    // The order of the modifiers matters. The clip comes before clickable, so the press ripple
    // stays inside the rounded shape. The padding comes after clickable, so the vertical spacing
    // is part of the tap area. Only the top and bottom get padding, and the width comes from the
    // caller's modifier.
    Box(
        modifier = modifier
            .defaultMinSize(1.dp, 1.dp)
            .background(
                backgroundColor,
                AppShapes.AppShapes.medium
            )
            .clip(AppShapes.AppShapes.medium)
            .border(BorderStroke(1.dp, AppColors.Warning), AppShapes.AppShapes.medium)
            .clickable(onClick = { onClick() })
            .padding(
                top = AppDimens.AppSpacing,
                bottom = AppDimens.AppSpacing,

                ),
        contentAlignment = Alignment.TopStart,

    ) {
        CaptionText(
            Modifier.fillMaxWidth(),
            text = "My rewards",
            textAlign = TextAlign.Center,
            color = contentColor
        )
    }
}
