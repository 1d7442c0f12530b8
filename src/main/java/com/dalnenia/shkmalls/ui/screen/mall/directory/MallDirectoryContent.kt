/*
 * Lays out the mall directory screen body and wires its side effects. Changing inputs are wrapped
 * in stable State holders and handed to the page composable inside a full-page loading box. Two
 * LaunchedEffects react to the navigation request and the queue-detail id held in shared
 * MutableStates. A pending phase index is forwarded to the view model as a phase selection.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox

import mall.directory.MallPhaseData

import kotlinx.coroutines.CoroutineScope

/**
 * The Scaffold content of the mall directory: the page inside the full-page loading box, then the
 * navigation, queue-detail and phase-selection effects.
 */
@Composable
internal fun mallDirectoryContent(
    paddingValues: PaddingValues,
    isLoading: Boolean,
    navController: NavController,
    phaseIndex: Int?,
    norroNiaDirectoryViewModel: NorroNiaDirectoryViewModel,
    errorState: MutableState<Error?>,
    navigation: MutableState<NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation?>,
    xPosTab: SnapshotStateList<Dp>,
    restaurantQueueingResult: MutableState<RestaurantQueueingResult?>,
    passedPhaseIndex: MutableState<Int?>,
    scrollState: LazyListState,
    tabList: List<NorroNiaDirectoryTab>,
    density: Density,
    selectedShopState: MutableState<Shop?>,
    isShowShopDetailBottomSheet: MutableState<Boolean>,
    currentPhase: MutableIntState,
    firstVisibleItemIndex: Int,
    isHavePhase: Boolean,
    selectedPhase: State<Int?>,
    phaseList: List<MallPhaseData>,
    shopList: List<Shop>,
    isLoadingMore: Boolean,
    navBackStackEntry: NavBackStackEntry?,
    scope: CoroutineScope,
) {
    val model = norroNiaDirectoryViewModel
    val controller = navController
    // Each rememberUpdatedState keeps one State object across recompositions and refreshes its
    // value, so the page and the loading lambda read current data without being handed new
    // holders; phases and shops are widened to nullable lists.
    val phases = rememberUpdatedState<List<MallPhaseData>?>(phaseList)
    val shops = rememberUpdatedState<List<Shop>?>(shopList)
    val loadingState = rememberUpdatedState(isLoading)
    val loadingMoreState = rememberUpdatedState(isLoadingMore)
    val tabCount = rememberUpdatedState(tabList.size)
    // The loading flag is passed as a lambda, so the box reads it itself. The click slot is left
    // empty.
    fullPageBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize(),
        isLoading = { loadingState.value },
    ) {
        MallDirectoryPageContent(
            paddingValues,
            scope,
            selectedPhase,
            controller,
            phases,
            currentPhase,
            xPosTab,
            tabCount,
            tabList,
            model,
            density,
            loadingState,
            shops,
            scrollState,
            isShowShopDetailBottomSheet,
            selectedShopState,
            loadingMoreState,
            errorState,
            restaurantQueueingResult,
            passedPhaseIndex,
        ).invoke(this)
    }
    // Reading the value here subscribes this composable to it, and using it as the key cancels and
    // restarts the effect on every change, including back to null; the handler is given the
    // MutableState itself, not this snapshot.
    val currentNavigation = navigation.value
    LaunchedEffect(currentNavigation) {
        HandleMallDirectoryNavigation(navigation, controller, restaurantQueueingResult)
    }
    // Keyed on the current id: when it turns non-null, for example 42, the effect navigates to the
    // queue detail for 42 and writes null, which changes the key again; the restarted effect sees
    // null and does nothing. A new effect object is built on each composition, but it only runs
    // when the key changes.
    val queueDetailShopId = passedPhaseIndex.value
    LaunchedEffect(
        queueDetailShopId,
        MallDirectoryQueueDetailEffect(passedPhaseIndex, controller),
    )
    val phaseId = phaseIndex
    if (phaseId != null) {
        model.createInput(
            NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.SelectPhase(
                // A negative phase id selects no phase
                phaseId.let { safeId ->
                    if (safeId < 0) null else safeId
                },
            ),
        )
        // The SELECT_PHASE entry in the back stack's saved state is then set to null; with no back
        // stack entry, this step is skipped.
        navBackStackEntry?.savedStateHandle?.set(
            "SELECT_PHASE",
            null,
        )
    }
}
