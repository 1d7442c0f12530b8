/*
 * Draws a row of carousel page dots in which the dot at the current page widens to dotSize times
 * activeScale and takes activeColor. Each dot animates its width with animateDpAsState and passes
 * that State to a draw object (RoundDotCanvas or DotStyleCanvas), which reads the width when the
 * Canvas draws. CarouselDot centres the dots, while CarouselDot2 starts them at the left and takes
 * a separate height.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * With the defaults and count 5, the active dot is 6dp times 3, or 18dp, wide and the other four
 * are 6dp, with four 6dp spacers between them: a 66dp row.
 */
@Composable
fun CarouselDot(
    count: Int,
    currentPage: () -> Int,
    modifier: Modifier = Modifier,
    dotSize: Dp = 6.dp,
    activeColor: Color = AppColors.Warning,
    inactiveColor: Color = AppColors.Success,
    spacing: Dp = dotSize,
    activeScale: Int = 3
) {
    // reads the current page in this scope as well
    currentPage()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        repeat(count) { index ->
            val targetWidth = if (index == currentPage()) dotSize * activeScale else dotSize
            // There is one animation per index, so on a page change the old dot shrinks while the
            // new one grows.
            val animatedWidth = animateDpAsState(targetWidth, label = "dot_width")

            val color = if (index == currentPage()) activeColor else inactiveColor

            // round corner rectangle
            Canvas(
                modifier = Modifier.size(
                    width = animatedWidth.value, height = dotSize
                ),
                onDraw = remember(dotSize, animatedWidth, color) {
                    // The key is the State object, not its value, so the same draw object is
                    // reused while the width animates.
                    RoundDotCanvas(dotSize, color, animatedWidth)
                }
            )
            // Spacers go only between dots, so count 1 adds no spacer and count 0 draws nothing.
            if (index != count - 1) Spacer(
                Modifier.width(spacing)
            )
        }
    }
}

/**
 * Dots here are height tall instead of dotSize tall, but their corner radius is still half of
 * dotSize.
 */
@Composable
fun CarouselDot2(
    count: Int,
    currentPage: () -> Int,
    modifier: Modifier = Modifier,
    dotSize: Dp,
    height: Dp,
    activeColor: Color = AppColors.Warning,
    inactiveColor: Color = AppColors.Success,
    spacing: Dp = dotSize,
    activeScale: Int = 3
) {
    // reads the current page in this scope as well
    currentPage()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        repeat(count) { index ->
            val targetWidth = if (index == currentPage()) dotSize * activeScale else dotSize
            val animatedWidth = animateDpAsState(targetWidth, label = "dot_width_2")

            val color = if (index == currentPage()) activeColor else inactiveColor

            // round corner rectangle
            Canvas(
                modifier = Modifier.size(
                    width = animatedWidth.value, height = height
                ),
                onDraw = remember(dotSize, height, animatedWidth, color) {
                    // The filled-mode constructor leaves the path effect null and always supplies
                    // a width state.
                    DotStyleCanvas(dotSize, height, color, animatedWidth)
                }
            )
            if (index != count - 1) Spacer(
                Modifier.width(spacing)
            )
        }
    }
}
