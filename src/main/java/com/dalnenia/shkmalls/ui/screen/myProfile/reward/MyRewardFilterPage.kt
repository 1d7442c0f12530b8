/*
 * Shows the reward list page body, or an error sheet in its place, depending on the current error
 * state. With no error, it builds a MyRewardListContent from the page's state holders and places
 * it inside a loading box. A general error or a network error shows the matching error box instead
 * of the list. Every state holder comes from the caller, so this class only reads and forwards
 * them.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.screen.mall.directory.ScreenStateReader
import mall.directory.CampaignRegion

/**
 * The isLoading state feeds only the loading box. It is never passed on to the list content.
 */
internal class MyRewardFilterPage(
    private val isLoading: State<Boolean>,
    private val error: MutableState<Output.Error?>,
    private val listState: LazyListState,
    private val context: Context,
    private val isBarVisible: State<Boolean>,
    private val viewModel: MyRewardListMallViewModel,
    private val filters: State<List<CampaignRegion>>,
    private val selectedTab: State<Int>,
    private val tabs: List<TabBarEntity.MyRewardTab>,
    private val heightPx: MutableIntState,
    private val malls: State<List<Mall>>,
    private val selectedIds: State<Set<Int>>,
    private val density: Density,
    private val widthPx: MutableIntState,
    private val sizePx: MutableIntState,
    private val query: MutableState<String>,
    private val isSearching: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val minPrice: MutableState<Double>,
    private val maxPrice: MutableState<Double>,
    private val itemHeights: SnapshotStateList<Dp>,
    private val bottomBarHeightPx: MutableIntState
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Reading error.value here makes the page recompose whenever an error is set or cleared.
        // Any Error subtype other than the two handled here falls through to the empty else branch
        // and draws nothing.
        when (val currentError = error.value) {
            is Output.Error.GeneralError -> {
                // The error boxes get full width only. The scaffold padding in `it` is applied
                // only in the list branch.
                val modifier = Modifier.fillMaxWidth()
                val errorCode = currentError.errorCode
                val traceId = currentError.traceId
                val message = currentError.message
                GeneralErrorBottomSheetBox(modifier, errorCode, traceId, message)
            }
            is Output.Error.NetworkError -> {
                val modifier = Modifier.fillMaxWidth()
                NetworkErrorBottomSheetBox(
                    modifier,
                    message = currentError.message
                )
            }
            null -> {
                val modifier = Modifier.fillMaxWidth().padding(it)
                // The arguments are positional, so their order must match MyRewardListContent's
                // constructor. As written, heightPx fills its expandedIndex slot, widthPx fills
                // its heightPx slot, and isRefreshing fills its isLoading slot. The object is not
                // remembered, so each recomposition of this branch creates a new one.
                val listContent = MyRewardListContent(
                    listState,
                    context,
                    isBarVisible,
                    viewModel,
                    filters,
                    selectedTab,
                    tabs,
                    heightPx,
                    malls,
                    selectedIds,
                    density,
                    widthPx,
                    sizePx,
                    query,
                    isSearching,
                    isRefreshing,
                    minPrice,
                    maxPrice,
                    itemHeights,
                    bottomBarHeightPx
                )
                // The state reader is remembered with the isLoading holder as its key. It is
                // rebuilt only when a different State object is passed in, not when the loading
                // value changes.
                BottomSheetBlockLoadingBox(
                    modifier,
                    remember(isLoading) { ScreenStateReader(isLoading, 8) },
                    remember { BindCardInAppBrowserKt(3) }
                ) {
                    // The box's content lambda runs with a BoxScope receiver. The list content
                    // needs that scope to pin its bottom strip.
                    listContent(this)
                }
            }
            else -> {}
        }
    }
}
