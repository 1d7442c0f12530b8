/*
 * Draws a horizontal row of text tabs inside ScrollableTabRow, with an underline under the
 * selected tab and optional badge dots. The caller owns the selection: it passes selectedTab in,
 * and taps only report an index back through onTabSelected. Each tab's text layout feeds
 * TextWidthCollector, which writes into tabWidthStateList. The indicator lambda reads that list at
 * the selected index to size the underline through customTabIndicatorOffsetFull. Each tab's text
 * size goes to NestedScrollCallback together with a per-tab intSize state, which the badge code
 * reads to place its dot after the text. Nothing is drawn when tabs is empty.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffsetFull
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollCallback
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun <T: TabBarEntity> ScrollableTabBar(
    modifier: Modifier = Modifier,
    config: ScrollableTabBarConfig,
    tabs: List<T>,
    onScroll: (isScrolling: Boolean, isScrolledToEnd: Boolean) -> Unit = remember { BooleanPairNoOpLambda() },
    selectedTab: Int,
    scrollable: Boolean = false,
    badgeTabs: List<Int> = emptyList(),
    onTabSelected: (Int) -> Unit
) {
    // Start and end are resolved for the current layout direction, so under right-to-left the
    // start padding is the right side. Both values go to the indicator offset and to
    // TextWidthCollector.
    val leftPadding = config.paddingValues.calculateStartPadding(LocalLayoutDirection.current)
    val rightPadding = config.paddingValues.calculateEndPadding(LocalLayoutDirection.current)
    val density = LocalDensity.current

    // Measured width of each tab's text, used to size the indicator
    val tabWidthStateList = remember { mutableStateListOf<Dp>() }
    // Adds a 0.dp width for each tab not yet listed so that tabWidthStateList[index] is in range when the
    // indicator reads it. The real widths are written later by TextWidthCollector.
    repeat(tabs.size - tabWidthStateList.size) {
        // The list only ever grows. With 4 tabs and 2 stored widths, two 0.dp entries are added.
        // If tabs later shrinks, the extra entries stay but are never read.
        tabWidthStateList.add(0.dp)
    }

    // Skipping the row entirely for an empty list keeps the indicator from indexing
    // tabPositions[0] when no positions exist.
    if (tabs.isNotEmpty()) {
        // The indicator clamps a negative selectedTab to 0, so -1 underlines the first tab while
        // no tab gets the selected text colour. selectedTab must stay below tabs.size because it
        // indexes tabPositions and tabWidthStateList directly.
        ScrollableTabRow(
            selectedTabIndex = selectedTab,
            modifier = modifier,
            backgroundColor = config.backgroundColor,
            edgePadding = config.edgePadding,
            onScroll = onScroll,
            divider = {},
            indicator = { tabPositions ->
                val index = if (selectedTab < 0) 0 else selectedTab
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .customTabIndicatorOffsetFull(
                            tabPositions[index],
                            tabWidthStateList[index],
                            config.isIndicatorMatchContentSize,
                            leftPadding,
                            rightPadding,
                        )
                        .wrapContentSize()
                        .defaultMinSize(
                            minWidth = 1.dp,
                            minHeight = 1.dp,
                        ),
                    height = config.underLineHeight,
                    color = config.underLineColor,
                )
            },
        ) {
            // Each entry becomes one clickable Box. Its list position is the index used for
            // selection, badges and the width list.
            tabs.forEachIndexed { index, title ->
                Box(
                    modifier = Modifier.clickable {
                        // Only the index is reported; the bar repaints as selected only after the
                        // caller passes a new selectedTab.
                        onTabSelected.invoke(index)
                    },
                    contentAlignment = Alignment.TopStart,
                ) {
                    val tabTextColor = if (selectedTab == index) AppColors.Surface else AppColors.Background
                    // In scrollable mode every tab uses the same bold 16sp style, so only colour
                    // marks the selected tab. Otherwise the selected tab uses h4 and the others
                    // use body2.
                    val style = if (scrollable) {
                        TextStyle(
                            fontFamily = AppFonts.Primary,
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                        )
                    } else if (selectedTab == index) {
                        MaterialTheme.typography.h4
                    } else {
                        MaterialTheme.typography.body2
                    }
                    // Remembered per tab position and null until a size is reported. The badge
                    // stays hidden until then.
                    val intSize = remember {
                        mutableStateOf<IntSize?>(null)
                    }
                    // onSizeChanged comes after padding in the chain, so the size it reports
                    // excludes config.paddingValues. The badge offset adds the left padding back.
                    // Both callbacks are rebuilt only when their remember keys change.
                    Text(
                        text = title.title,
                        modifier = Modifier
                            .padding(config.paddingValues)
                            .onSizeChanged(
                                onSizeChanged = remember(
                                    badgeTabs,
                                    index
                                ) { NestedScrollCallback(badgeTabs, index, intSize, 2) }.let { callback -> { size -> callback(size) } },
                            ),
                        color = tabTextColor,
                        style = style,
                        textAlign = TextAlign.Center,
                        onTextLayout = remember(
                            config.isIndicatorMatchContentSize,
                            leftPadding,
                            rightPadding,
                            index,
                            density,
                        ) {
                            TextWidthCollector(
                                config.isIndicatorMatchContentSize,
                                leftPadding,
                                rightPadding,
                                tabWidthStateList,
                                index,
                                density,
                            )
                        },
                    )

                    // A badge needs both membership of index in badgeTabs and a known text size.
                    if (badgeTabs.isNotEmpty() && badgeTabs.contains(index) && intSize.value != null) {
                        intSize.value?.let {
                            // The dot sits at the text's right edge plus xOffset. For example, an
                            // 80px width at density 2 gives 40.dp, plus 12.dp left padding and
                            // 2.dp xOffset, placing it 54.dp from the Box's top start. Its y is
                            // yOffset plus the top padding.
                            Image(
                                painter = painterResource(id = R.drawable.bg_notification_dot_secondary),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(alignment = Alignment.TopStart)
                                    .offset(
                                        x = with(LocalDensity.current) { it.width.toDp() } + config.paddingValues.calculateLeftPadding(
                                            LocalLayoutDirection.current,
                                        ) + config.badge.xOffset,
                                        y = config.badge.yOffset + config.paddingValues.calculateTopPadding(),
                                    )
                                    .size(config.badge.size),
                            )
                        }
                    }
                }
            }
        }
    }
}
