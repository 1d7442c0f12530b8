/*
 * Preview showing four tabs with index 2 both selected and badged, and the indicator matched to
 * content size. It uses a warning-coloured underline and a no-op tap handler.
 */
package com.dalnenia.shkmalls.ui.component.global

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalnenia.shkmalls.model.global.TabBarEntity
import app.theme.AppColors

@Composable
@Preview
fun ScrollableTabBarPreviewLambda() {
    val tabs = (0..3).map {
        // Index 2 gets a label different from the other three.
        if (it == 2) {
            TabBarEntity.SpecificsShopListTab("tabxxxx$it")
        } else {
            TabBarEntity.SpecificsShopListTab("tabIndex$it")
        }
    }
    ScrollableTabBar(
        config = ScrollableTabBarConfig(
            isIndicatorMatchContentSize = true,
            underLineColor = AppColors.Warning,
        ),
        tabs = tabs,
        selectedTab = 2,
        badgeTabs = listOf(2),
        onTabSelected = {},
    )
}
