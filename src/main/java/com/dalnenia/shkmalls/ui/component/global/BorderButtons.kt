/*
 * Two clickable, centered Box buttons with ripple feedback. One draws a dashed rounded border
 * through a DashedBorderDraw cache-draw lambda. The other draws a fixed 1 dp light-gray circular
 * outline. Each button remembers its own interaction source, so press state is kept across
 * recompositions.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedBorderButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    strokeWidth: Dp = 1.dp,
    dashLength: Dp = 2.dp,
    gapLength: Dp = 2.dp,
    cornerRadius: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    content: @Composable BoxScope.() -> Unit
) {
    val inferactionSource = remember { MutableInteractionSource() }

    // Keyed on all five style inputs, so the same DashedBorderDraw instance is reused until one of
    // them changes, and drawWithCache receives an identical lambda between recompositions.
    val drawBorder = remember(cornerRadius, dashLength, gapLength, strokeWidth, color) {
        DashedBorderDraw(
            cornerRadius = cornerRadius,
            dashLength = dashLength,
            gapLength = gapLength,
            strokeWidth = strokeWidth,
            color = color
        )
    }

    // Clip comes before clickable so the ripple stays inside the rounded corners. Padding comes
    // last, so the border is drawn over the full outer bounds and only the content is inset.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(
                interactionSource = inferactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .drawWithCache(drawBorder)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * The modifier has no default here, unlike DashedBorderButton. The border is applied before
 * clickable and padding, so the outline follows the outer edge while the content gets 16 by 8 dp
 * of inset.
 */
@Composable
fun RoundedBorderButton(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    val inferactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .border(
                1.dp,
                Color(0xFFCCCCCC),
                CircleShape
            )
            .clickable(
                interactionSource = inferactionSource,
                indication = ripple(),
                onClick = onClick
            ).padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
        content = content
    )
}
