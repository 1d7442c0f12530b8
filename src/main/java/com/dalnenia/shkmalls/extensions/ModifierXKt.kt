/*
 * Modifier extensions for drawing a shadow behind content, placing a bottom tab indicator under a
 * tab, reporting whether an item is on screen, drawing dashed borders and wrapping clicks through
 * shkpClick. Every shadow is drawn by shadow, and defaultShadow only fixes its arguments. The tab
 * indicator helpers all stretch to full width, pin to the bottom start and then move and size
 * themselves from the tab's left edge and width. isVisible hands each layout pass to a
 * VisibilityLambda, which calls back with true or false.
 */
package com.dalnenia.shkmalls.extensions

import android.annotation.SuppressLint
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.TabPosition
import com.dalnenia.shkmalls.ui.base.shkpClick
import app.theme.AppColors
import app.theme.AppDimens

fun Modifier.defaultShadow(): Modifier {
    // Passing plain Modifier as modifier means only the shadow's draw step is chained onto this.
    return this.shadow(AppColors.Badge, 24.dp, blurRadius = AppDimens.ShadowBlur, offsetY = 5.dp, modifier = Modifier)
}

/**
 * Offset is the tab's left edge plus transitionDuration. Width is the tab width, scaled by
 * progress only when fractionFront is true, minus transitionInterval. Example: left 20dp, width
 * 100dp, progress 0.5, fractionFront true, transitionDuration 10 and transitionInterval 8 give
 * offset 30dp and width 42dp.
 */
fun Modifier.Companion.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    progress: Float,
    fractionFront: Boolean,
    transitionDuration: Float,
    transitionInterval: Float
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // The raw float of a Dp is in dp units, so all the sums stay in dp and are turned back with
    // .dp.
    val currentTabWidth: Float = currentTabPosition.width.value
    val trackingWidth = if (fractionFront) currentTabWidth * progress else currentTabWidth
    val indicatorOffset = currentTabPosition.left.value + transitionDuration
    // The full width plus bottom-start wrapping makes the x offset count from the row's start
    // edge.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset.dp)
        .width((trackingWidth - transitionInterval).dp)
}

/**
 * initialOffsetPx is added to the tab's left value and converted with .dp, so it is applied in dp.
 * Example: left 40dp plus 12 gives 52dp. The width is always the whole tab width, because
 * fillFraction is 1.
 */
fun Modifier.Companion.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    initialOffsetPx: Float
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val currentTabWidth: Float = currentTabPosition.width.value
    val fillFraction = 1f
    val trackingWidth = currentTabWidth * fillFraction
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = (currentTabPosition.left.value + initialOffsetPx).dp)
        .width(trackingWidth.dp)
}

/**
 * Indicator of ScrollableTabBar under the tab at currentTabPosition, tabWidth wide (the measured
 * text width; with matchContentSize the tab's paddings are in it, so it spans the tab from its left
 * edge, else it starts at the text, leftPadding in). Width and offset slide over 250 ms.
 */
fun Modifier.customTabIndicatorOffsetFull(
    currentTabPosition: TabPosition,
    tabWidth: Dp,
    matchContentSize: Boolean,
    leftPadding: Dp,
    rightPadding: Dp,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffsetFull"
        value = currentTabPosition
    }
) {
    // When tabWidth changes, the width slides to it over 250 ms. The first composition starts at
    // the target with no animation.
    val indicatorWidth by animateDpAsState(tabWidth, tween(250, easing = FastOutSlowInEasing), label = "")
    // The offset target moves to the tab's left edge or leftPadding past it, and it animates the
    // same way as the width.
    val indicatorOffset by animateDpAsState(
        if (matchContentSize) currentTabPosition.left else currentTabPosition.left + leftPadding,
        tween(250, easing = FastOutSlowInEasing), label = ""
    )
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(indicatorWidth)
}

/**
 * The callback runs on every global positioning pass where the parent has bounds, so the same
 * value may be reported many times in a row.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Composable
fun Modifier.isVisible(onVisibilityChange: (Boolean) -> Unit): Modifier = composed {
    // 30 is the share of the item's height, in percent, that must lie within the parent's bounds
    val visibilityCheck = VisibilityLambda(30) { onVisibilityChange(it as Boolean) }
    // composed chains the returned modifier onto the receiver, so the block starts from a fresh
    // Modifier.
    Modifier.onGloballyPositioned { visibilityCheck(it) }
}

fun Modifier.dashBorder(
    brush: Brush = AppColors.BrandGradient,
    strokeWidth: Dp = 1.dp,
    cornerRadius: Dp = 0.dp,
    dashLength: Dp
) = drawBehind(
    DashedBorderDrawer(strokeWidth, dashLength, cornerRadius, brush)
)

fun Modifier.dashBorder(
    color: Color = AppColors.Black,
    strokeWidth: Dp = 1.dp,
    cornerRadius: Dp = 0.dp,
    dashLength: Dp
) = drawBehind(
    ColoredDashedBorderDrawer(color, strokeWidth, dashLength, cornerRadius)
)

@Composable
fun Modifier.shkpClickable(onClick: () -> Unit): Modifier {
    // remember keyed on onClick keeps the same wrapper while onClick is unchanged. A new onClick
    // builds a new wrapper.
    val action = remember(onClick) { { onClick.invoke() } }
    return clickable(onClick = shkpClick(action))
}

/**
 * Draws a round rect behind the content, grown by spread on each side and shifted by the offsets.
 * Example: a 100x50 px area with spread 4 px and offsetY 5 px gives left -4, top 1, right 104,
 * bottom 59. The drawBehind is appended to modifier, and the result follows this.
 */
fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
    modifier: Modifier = Modifier
) = this.then(
    modifier.drawBehind {
        drawIntoCanvas {
            // A new Paint is created on every draw pass.
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            val spreadPixel = spread.toPx()
            val leftPixel = (0f - spreadPixel) + offsetX.toPx()
            val topPixel = (0f - spreadPixel) + offsetY.toPx()
            val rightPixel = this.size.width + spreadPixel + offsetX.toPx()
            val bottomPixel = this.size.height + spreadPixel + offsetY.toPx()
            // With a zero blurRadius no mask filter is set, so the shadow has hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter =
                    (android.graphics.BlurMaskFilter(blurRadius.toPx(), android.graphics.BlurMaskFilter.Blur.NORMAL))
            }
            // Setting the colour on the framework paint also colours the Compose Paint that
            // drawRoundRect is given.
            frameworkPaint.color = color.toArgb()
            it.drawRoundRect(
                left = leftPixel,
                top = topPixel,
                right = rightPixel,
                bottom = bottomPixel,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint
            )
        }
    }

)
