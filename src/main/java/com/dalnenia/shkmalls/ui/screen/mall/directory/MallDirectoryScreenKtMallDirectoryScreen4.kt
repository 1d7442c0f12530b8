package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

internal class MallDirectoryScreenKtMallDirectoryScreen4(
    private val loadingState: State<Boolean>,
    private val controller: NavController,
    private val phaseId: Int?,
    private val model: NorroNiaDirectoryViewModel,
    private val scope: CoroutineScope,
    private val selectedTabIndex: State<Int>,
    private val phases: State<List<MallPhaseData>>,
    private val selectedPage: MutableIntState,
    private val tabWidths: SnapshotStateList<Dp>,
    private val count: State<Int>,
    private val tabs: List<NorroNiaDirectoryTab>,
    private val density: Density,
    private val isLoading: State<Boolean>,
    private val shops: State<List<Shop>>,
    private val listState: LazyListState,
    private val isSheetVisible: MutableState<Boolean>,
    private val selectedShop: MutableState<Shop>,
    private val isLoadingMore: State<Boolean>,
    private val error: MutableState<Error?>,
    private val queueingResult: MutableState<RestaurantQueueingResult?>,
    private val pendingShopId: MutableState<Int?>,
    private val navigationState: MutableState<NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation?>,
    private val backStackEntry: State<NavBackStackEntry?>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The loading flag is passed as a lambda, so the box reads it itself. The loading slot is
        // left empty.
        fullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize(),
            state = { loadingState.value },
            loadingState = {},
        ) {
            MallDirectoryScreenKtMallDirectoryScreen43(
                paddingValues,
                scope,
                selectedTabIndex,
                controller,
                phases,
                selectedPage,
                tabWidths,
                count,
                tabs,
                model,
                density,
                isLoading,
                shops,
                listState,
                isSheetVisible,
                selectedShop,
                isLoadingMore,
                error,
                queueingResult,
                pendingShopId,
            ).invoke()
        }
        // Read during composition so a new navigation value changes the effect key. The block is
        // not a key, so recompositions with the same value do not relaunch it.
        val currentNavigation = navigationState.value
        LaunchedEffect(
            currentNavigation,
            MallDirectoryScreenKtMallDirectoryScreen441(
                navigationState,
                controller,
                queueingResult,
            ),
        )
        val queueDetailShopId = pendingShopId.value
        // A new shop id relaunches the effect. Once the block resets the id to null, the next
        // launch finds nothing to do.
        LaunchedEffect(
            queueDetailShopId,
            MallDirectoryScreenKtMallDirectoryScreen451(pendingShopId, controller),
        )
        // This runs on every composition, so the phase input is sent again each time while phaseId
        // is non-null.
        if (phaseId != null) {
            model.createInput(
                NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.SelectPhase(
                    // A negative phase id selects no phase
                    phaseId.let { safeId ->
                        if (safeId < 0) null else safeId
                    },
                ),
            )
            // Clears SELECT_PHASE in the current back-stack entry's saved state. With no entry,
            // nothing is cleared.
            backStackEntry.value?.savedStateHandle?.set(
                "SELECT_PHASE",
                null,
            )
        }
    }
}
