/*
 * Shows the home tab bar in a lazy list item with three fixed tabs: Following, Nearby with both
 * arguments null, and Recommend.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.ui.component.campaign.IntStateUpdater

internal class HomeComponentPreviewTabs(
    private val state: MutableIntState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier
        val nearby = HomeContentTab.Nearby(null, null)
        HomeHorizontalTab(
            modifier,
            null,
            listOf(HomeContentTab.Following, nearby, HomeContentTab.Recommend),
            remember(state) { IntStateUpdater(state, 1) },
            listOf(3),
        )
    }

}
