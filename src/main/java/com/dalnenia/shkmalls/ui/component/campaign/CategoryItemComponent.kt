/*
 * Draws a clickable text chip with a 1dp outline whose corners are rounded by a radius taken from
 * half the box's measured height. The outline and the text share one color, chosen from the
 * selection flag. The radius starts at zero and is set only after layout, so the chip's first
 * frame has square corners.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.AppColors
import app.theme.Dimens.AppSpacing
import app.theme.Dimens.VerticalSpacing as AppVerticalSpacing

/**
 * Outlined, pill-shaped category chip whose outline and text color follow [selected].
 */
@Composable
fun CategoryItemComponent(
    content: String,
    selected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // Kept across recompositions; writing it from the layout callback triggers a recomposition
    // that redraws the border with the new radius.
    var roundingInt by remember { mutableStateOf(0.dp) }
    // A selected chip uses the warning color and any other uses the tag color.
    val strokeColor = when (selected) {
        true -> AppColors.Warning
        else -> {
            AppColors.Tag
        }
    }

    // When onClick is null the box is still clickable, so taps are consumed but do nothing.
    Box(
        modifier = Modifier
            .onGloballyPositioned {
                // Example: a measured height of 40 gives Dp(20f).
                roundingInt = Dp(it.size.height / 2f)
            }
            .border(width = 1.dp, color = strokeColor, shape = RoundedCornerShape(roundingInt))
            .clickable { onClick?.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        // Centering the text overrides the box's TopStart alignment.
        H4Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    vertical = AppVerticalSpacing,
                    horizontal = AppSpacing,
                ), text = content, color = strokeColor
        )
    }
}
