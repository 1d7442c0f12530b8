package com.dalnenia.shkmalls.extensions

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws ScrollbarDrawer's thumb over a lazy list: it fades in within 100 ms while the list
 * scrolls and out within 300 ms after.
 */
@Composable
fun Modifier.verticalScrollbar(state: LazyListState, width: Dp = 4.dp): Modifier {
    val scrolling = state.isScrollInProgress
    val alpha = animateFloatAsState(if (scrolling) 1f else 0f, tween(if (scrolling) 100 else 300), label = "")
    val drawer = remember(state, width, alpha) { ScrollbarDrawer(state, width, alpha) }
    return drawWithContent(drawer)
}
