/*
 * Lays out the reward mall list inside a caller-provided box. The list is a lazy column whose
 * items come from a remembered MyRewardFilterListContent. While the bar is visible, a tinted,
 * clickable strip is pinned to the bottom edge of the box. Size changes of the column are reported
 * through an updater that holds heightPx. invoke simply passes the BoxScope on to content.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.component.campaign.IntStateUpdater
import mall.directory.CampaignRegion
import app.theme.AppColors

internal class MyRewardListContent(
    private val listState: LazyListState,
    private val context: Context,
    private val isBarVisible: State<Boolean>,
    private val viewModel: MyRewardListMallViewModel,
    private val filters: State<List<CampaignRegion>>,
    private val selectedTab: State<Int>,
    private val tabs: List<TabBarEntity.MyRewardTab>,
    private val expandedIndex: MutableIntState,
    private val malls: State<List<Mall>>,
    private val selectedIds: State<Set<Int>>,
    private val density: Density,
    private val heightPx: MutableIntState,
    private val sizePx: MutableIntState,
    private val query: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val minPrice: MutableState<Double>,
    private val maxPrice: MutableState<Double>,
    private val itemHeights: SnapshotStateList<Dp>,
    private val bottomBarHeightPx: MutableIntState
) {
    @Composable
    private fun content(scope: BoxScope) {
        // The size callback is remembered, so the same instance survives recomposition and is not
        // recreated on every pass.
        val modifier1 = Modifier.onSizeChanged(remember { IntStateUpdater(heightPx, 11) })
        // The keys are the state holder objects, not their values, so value changes never rebuild
        // the builder. The builder is rebuilt only when one of these holders is replaced.
        // Replacing sizePx, query, isSearching, isLoading, minPrice, maxPrice or itemHeights alone
        // keeps the earlier instance.
        val listContent = remember(
            context, isBarVisible, viewModel, filters, selectedTab, tabs, expandedIndex, malls, selectedIds
        ) {
            MyRewardFilterListContent(
                sizePx,
                context,
                query,
                isSearching,
                isLoading,
                viewModel,
                isBarVisible,
                minPrice,
                maxPrice,
                tabs,
                expandedIndex,
                filters,
                itemHeights,
                selectedTab,
                malls,
                selectedIds
            )
        }
        // The remembered builder serves as the column's content, so it must be usable as
        // LazyListScope.() -> Unit. The caller owns listState and the scroll position it holds.
        LazyColumn(
            modifier = modifier1,
            state = listState,
            content = listContent
        )
        // Reading the value here recomposes the strip when the bar toggles. The Spacer is emitted
        // after the column, so it draws above the list and takes taps over its area.
        if (isBarVisible.value) {
            val modifier2 = Modifier.fillMaxWidth()
            val modifier3 = modifier2.clickable(onClick = remember { BindCardInAppBrowserKt(4) })
            // align is a BoxScope member, so the passed scope is needed to reach it.
            val modifier4 = scope.run { modifier3.align(Alignment.BottomCenter) }
            // The pixel height converts through the density. For example, 150 px at density 2.5
            // gives 60 dp. The strip follows every change to bottomBarHeightPx.
            val modifier5 = modifier4.height(with(density) { bottomBarHeightPx.intValue.toDp() })
            val color = AppColors.Mask
            val modifier6 = modifier5.background(color)
            Spacer(modifier6)
        }
    }

    @Composable
    operator fun invoke(scope: BoxScope) {
        content(scope)
    }
}
