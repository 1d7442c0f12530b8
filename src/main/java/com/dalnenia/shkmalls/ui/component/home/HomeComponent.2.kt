package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.global.NotificationBadgeConfig
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun HomeHorizontalTab(
    modifier: Modifier,
    tab: HomeContentTab?,
    tabList: List<HomeContentTab>,
    onTabClick: (Int) -> Unit,
    wideItems: List<Any>? = emptyList()
) {
    // Index of the first tab of the same type as the current tab, or 0 when none matches
    var selectedIndex = remember(tab) {
        // Compares by class, not equality, so any Nearby instance matches whatever data it
        // carries, while object tabs match only themselves.
        tab?.let { current ->
            tabList.indexOfFirst { it::class == current::class }.takeIf { it != -1 } ?: 0
        } ?: 0
    }
    val items = tabList.map {
        TabBarEntity.HomePageFuncTab(
            when (it) {
                HomeContentTab.Recommend -> stringResource(R.string.home_recommend)
                HomeContentTab.Following -> stringResource(R.string.home_following)
                is HomeContentTab.Nearby -> stringResource(R.string.home_nearby)
                HomeContentTab.HotOffers -> stringResource(R.string.home_hot_offers)
            }
        )
    }
    val tagList: SnapshotStateList<Dp> =
        remember { mutableStateListOf<Dp>() }

    // The caller's modifier goes only to the inner box, so the white background always spans the
    // full width.
    Box(modifier = Modifier.fillMaxWidth().background(AppColors.White)) {
        Box(
            modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
        ) {
            // With an empty list only the padded white box is drawn: no divider and no tab bar.
            if (tabList.isNotEmpty()) {
                repeat(tabList.size) {
                    tagList.add(100.dp)
                }
                // Declared before the tab bar, so inside the Box the tab bar and its underline
                // draw over this bottom line.
                GenericDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.HorizontalPadding)
                        .align(Alignment.BottomCenter)
                        .height(1.dp)
                )
                // Items are built from tabList in the same order, so the index passed to
                // onTabClick is a position in tabList.
                ScrollableTabBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.HorizontalPadding)
                    ,
                    config = ScrollableTabBarConfig(
                        showUnderLine = true,
                        underLineColor = AppColors.Tertiary,
                        backgroundColor = Color.Transparent,
                        badge = NotificationBadgeConfig(
                            size = 8.dp,
                            offset = (-4f).dp,
                            yOffset = (-4f).dp
                        )
                    ),
                    items = items,
                    selectedIndex = selectedIndex,
                    animate = true,
                    wideItems = wideItems,
                    onSelect = { index ->
                        selectedIndex = index
                        onTabClick(index)
                    })
            }
        }
    }
}
