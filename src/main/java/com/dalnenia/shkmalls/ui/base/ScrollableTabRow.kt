package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import kotlinx.coroutines.CoroutineScope

/**
 * The row's scroll state and scope, with the tab it last scrolled to, so that the measurer scrolls
 * only when the selection changes.
 */
class ScrollStateObserver(val scrollState: ScrollState, val coroutineScope: CoroutineScope) {
    var lastSelectedIndex: Int? = null
}

/** Scrolls the row to the offset the measurer worked out for the selected tab. */
internal suspend fun onLaidOutScroll(state: ScrollStateObserver, offset: Int) {
    state.scrollState.animateScrollTo(offset)
}

/**
 * A row of tabs that scrolls sideways and brings the selected tab towards the middle. onScroll
 * hears whether the row can scroll further forward and backward whenever either changes.
 */
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.White,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = app.theme.Dimens.contentPadding,
    onScroll: (Boolean, Boolean) -> Unit = { _, _ -> },
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor) {
        ScrollableTabRowContent(onScroll, edgePadding, tabs, divider, indicator, selectedTabIndex)()
    }
}

/** One tab of a tab row, in the selected or unselected colour. */
@Composable
fun BaseTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedContentColor: Color = AppColors.Primary,
    unselectedContentColor: Color = AppColors.Background,
    content: @Composable ColumnScope.() -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
        content = content,
    )
}

/** A tab's title: bold when selected; onTextLayout hears its measured layout. */
@Composable
fun BaseTabText(isSelected: Boolean, text: String, onTextLayout: (TextLayoutResult) -> Unit = {}) {
    Text(
        text = text,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = AppFonts.primary,
        ),
    )
}
