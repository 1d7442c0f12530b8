/*
 * Shows the shop directory of one mall and connects it to a Koin-resolved directory view model.
 * The view model's flows are collected as Compose state, and local state holds the selected shop,
 * bottom-sheet visibility, errors, navigation requests and tab offsets. All of it goes through a
 * Scaffold to mallDirectoryBackBar and mallDirectoryContent. One effect starts
 * mallDirectoryInitEffect once, and another asks for the next page when the list scrolls past its
 * first item.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * The opt-in allows direct calls to Koin functions marked internal, such as resolveViewModel.
 */
@OptIn(KoinInternalApi::class)
@Composable
internal fun MallDirectoryScreen(
    mallID: Int,
    navController: NavController
) {
    // Resolve the view model from the current Koin scope
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The instance lives in the owner's ViewModelStore, so recompositions get the same view model
    // while that owner lives. The null key, qualifier and parameters select the default binding
    // for the class.
    val norroNiaDirectoryViewModel = resolveViewModel(
        NorroNiaDirectoryViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        defaultExtras(viewModelStoreOwner),
        null,
        currentKoinScope(),
        null
    )
    val activity = LocalContext.current.findHomeActivity()
    // This runs on every recomposition, not once. When the context yields no home activity, the
    // safe call skips it.
    activity?.setLightStatusBars(true)

    val phaseList by norroNiaDirectoryViewModel.phaseList.collectAsState()
    val shopList by norroNiaDirectoryViewModel.shopList.collectAsState()
    val tabList = norroNiaDirectoryViewModel.tabList
    // Three offsets, all starting at zero, kept in a snapshot list so writes from the content
    // recompose their readers. It is not saveable and resets when the screen is recreated.
    val xPosTab = remember { mutableStateListOf(0.dp,0.dp,0.dp) }
    // This survives configuration changes. It reaches the content as currentPhase and is also
    // handed to the init effect.
    val phaseSelectedIndex = rememberSaveable { mutableIntStateOf(0) }
    val scrollState = rememberLazyListState()
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // This is kept as a State object rather than delegated, so the content reads it as
    // selectedPhase. The names cross over: the local phaseSelectedIndex is passed as currentPhase.
    val currentPhase = norroNiaDirectoryViewModel.currentPhase.collectAsState()

    val isLoadingStates by norroNiaDirectoryViewModel.pageLoading.collectAsState()
    val isLoadingMore by norroNiaDirectoryViewModel.moreLoading.collectAsState()
    val selectedShopState = remember { mutableStateOf<Shop?>(null) }
    val isShowShopDetailBottomSheet = remember { mutableStateOf(false) }
    // This becomes true once the first visible index reaches 10: scrolling from item 9 to item 10
    // flips it. derivedStateOf recomposes only when the boolean changes.
    val isHavePhase by remember { derivedStateOf {(scrollState.firstVisibleItemIndex > 9)} }
    // This is true when the list has scrolled past its first item and a shop list exists. For
    // example, index 1 with a loaded list gives true.
    val showPullToRefreshCheck by remember  {
        derivedStateOf {
            scrollState.firstVisibleItemIndex > 0
                    && shopList != null
        }
    }
    val errorState =  remember{ mutableStateOf<Error?>(null)}
    val navi = remember { mutableStateOf<NorroNiaDirectoryNavigation?>(null) }
    val passedPhaseIndex = remember { mutableStateOf<Int?>(null) }
    val restaurantQueueingResult = remember { mutableStateOf<RestaurantQueueingResult?>(null)}
    // Deriving only the index keeps pixel-level scroll offset changes from recomposing this
    // function.
    val firstVisibleItemIndex by remember { derivedStateOf { scrollState.firstVisibleItemIndex } }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null when no entry exists or nothing was stored under SELECT_PHASE. It is read again
    // whenever the current back stack entry changes.
    val phaseIndex = navBackStackEntry?.savedStateHandle?.get<Int>("SELECT_PHASE")

    val isInitialized = rememberSaveable { mutableStateOf(false) }

    // Runs once while the screen stays in composition. The collectors run in the remembered
    // scope, which is cancelled when the screen leaves composition.
    LaunchedEffect(Unit){
        scope.mallDirectoryInitEffect(norroNiaDirectoryViewModel, mallID, errorState, navi, isShowShopDetailBottomSheet, isInitialized, phaseSelectedIndex)
    }

    // The effect restarts only when the flag flips. Moving from index 0 to 1 requests one page,
    // and further scrolling does not request again until the flag returns to false.
    LaunchedEffect(key1 = showPullToRefreshCheck) {
        // isLoadingMore is the value captured when the effect started, which blocks a duplicate
        // request while a load is running.
        if (showPullToRefreshCheck && !isLoadingMore) {
            norroNiaDirectoryViewModel.createInput(NorroNiaDirectoryViewModel.NorroNiaDirectoryInput.LoadMore)
        }
    }

    // Padding is applied before clipping, so content drawn outside the padded area is cut off.
    Scaffold(
        modifier = Modifier.systemBarsPadding().clipToBounds(),
        topBar = {
            mallDirectoryBackBar(
                controller = navController,
                scope = scope,
                index = mallID
            )
        },
        content = {
            mallDirectoryContent(
                paddingValues =  it,
                isLoading = isLoadingStates,
                navController = navController,
                phaseIndex = phaseIndex,
                norroNiaDirectoryViewModel = norroNiaDirectoryViewModel,
                errorState = errorState,
                navigation = navi,
                xPosTab = xPosTab,
                restaurantQueueingResult = restaurantQueueingResult,
                passedPhaseIndex = passedPhaseIndex,
                scrollState = scrollState,
                tabList = tabList,
                density = density,
                selectedShopState = selectedShopState,
                isShowShopDetailBottomSheet = isShowShopDetailBottomSheet,
                currentPhase = phaseSelectedIndex,
                firstVisibleItemIndex = firstVisibleItemIndex,
                isHavePhase = isHavePhase,
                selectedPhase = currentPhase,
                phaseList = phaseList,
                shopList = shopList,
                isLoadingMore = isLoadingMore,
                navBackStackEntry = navBackStackEntry,
                scope = scope
            )
        }
    )
}
