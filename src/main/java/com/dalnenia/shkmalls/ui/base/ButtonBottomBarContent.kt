/*
 * Builds a bottom-bar container that paints a background color and insets its content by four
 * separately set paddings. It then draws the supplied composable content inside a Box aligned to
 * the top-start corner.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class ButtonBottomBarContent(
    private val backgroundColor: Color,
    private val paddingStart: Dp,
    private val paddingTop: Dp,

    private val paddingEnd: Dp,
    private val paddingBottom: Dp,
    private val content: @Composable BoxScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // background comes before padding in the modifier chain, so the color also fills the
        // padded margin and not only the content area.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .padding(
                    start = paddingStart,
                    top = paddingTop,
                    end = paddingEnd,
                    bottom = paddingBottom,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
