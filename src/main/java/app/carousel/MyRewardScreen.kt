/*
 * Builds a rewards screen as a modal bottom sheet wrapped around a scaffold with a top bar, a
 * bottom bar and a content area, all fed by one RewardListViewModel from Koin. The selected tab
 * and its index are local saved state, and the view model's flows are collected as Compose state
 * and passed down. Side effects tell the view model which category is selected, send login effects
 * to the navigator and keep other effects for the content, and apply a requested start tab. A
 * sheet-type state drives showing and hiding the sheet, and both sheets close by setting it back
 * to Close.
 */
package app.carousel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import app.analytics.SourcePage
import app.components.TabItem
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation2.NavMode
import app.navigation2.findHomeActivity
import app.rewards.RewardCategory
import app.rewards.list.RewardListContract
import app.rewards.list.RewardListViewModel
import app.rewards.list.SelectedTabAction
import app.system.applySystemBarsAppearance
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The opt-in is needed because ModalBottomSheetLayout and rememberModalBottomSheetState are
 * experimental in this Material library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyRewardScreen(
    navController: NavController,
    state: TabState,
    navMode: NavMode
) {
    // This can be null, so the status bar changes below use safe calls and are skipped when no
    // activity is found.
    val MyActivity = LocalContext.current.findHomeActivity()
    val MyRewardsViewModel = koinViewModel<RewardListViewModel>()
    val MySortingState = rememberLazyListState()
    val MyScope = rememberCoroutineScope()

    //MyState List
    val tabIndexState = rememberSaveable { mutableIntStateOf(0) }
    // Saved across configuration changes. The start-tab effect below always sets this value and
    // tabIndexState together, so they point at the same tab.
    val selectedTabState = rememberSaveable { mutableStateOf(TabKind.REWARDS) }

    val tabs = MyRewardsViewModel.tabs
    val sortOptions = MyRewardsViewModel.sortOptions
    val listState = MyRewardsViewModel.rewardListState.collectAsState()
    val countState = MyRewardsViewModel.countFlow.collectAsState()
    val selectedTabState2 = MyRewardsViewModel.selectedTabFlow.collectAsState()
    val hasMore = MyRewardsViewModel.hasMore.collectAsState()
    val pagingState = MyRewardsViewModel.pagingState.collectAsState()
    val tabWidths = remember { mutableStateListOf<Dp>() }

    // Labels are built in the same order as tabs, so label i belongs to tabs[i]. The when is an
    // expression and must cover every RewardCategory, so a new category needs a branch here and
    // one in the reverse mapping below.
    val tabItems = tabs.map { category ->
        val kind = when (category) {
            RewardCategory.EventCategory -> TabKind.EVENTS
            RewardCategory.RewardCategoryItem -> TabKind.REWARDS
            RewardCategory.PromoCategory -> TabKind.Promos
        }
        TabItem.Text(stringResource(id = kind.labelRes))
    }

    // Close hides the sheet. Sorting or Filter shows the sheet and picks which content it draws.
    val MyVisibilityTestState = remember { mutableStateOf(LoadingType.Close) }
    val headerState = MyRewardsViewModel.headerState.collectAsState()
    // Starts as null until the first emission, so isFailure stays false until a
    // PromoCollectionFailed value arrives.
    val promoCollectionState = MyRewardsViewModel.promoCollectionState.collectAsState(null)
    val isFailure = promoCollectionState.value is RewardListContract.PromoCollectionState.PromoCollectionFailed
    val pendingEffectState = remember { mutableStateOf<RewardListContract.Effect?>(null) }
    val MyColor = LocalConfiguration.current
    val locale = ConfigurationCompat.getLocales(MyColor)[0]

    // Tells the view model which category belongs to the selected tab.
    LaunchedEffect(selectedTabState.value) {
        // This is the reverse of the category-to-kind mapping above. The effect runs on first
        // composition with REWARDS and again on each tab change.
        val category = when (selectedTabState.value) {
            TabKind.REWARDS -> RewardCategory.RewardCategoryItem
            TabKind.EVENTS -> RewardCategory.EventCategory
            TabKind.Promos -> RewardCategory.PromoCategory
        }
        MyRewardsViewModel.sendInput(SelectedTabAction(category))
    }

    // Keyed on Unit, so collection starts once each time the screen enters composition. It runs
    // until the remembered scope is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        MyScope.launch {
            MyRewardsViewModel.effects.collect { effect ->
                if (effect is RewardListContract.Effect.NavigateToLogin) {
                    // Login effects are handled here and never stored. Every other effect replaces
                    // the previous pending one, so the content only sees the latest.
                    NavDispatcher.navigate(NavRoute.Login(null), SourcePage.Reward)
                } else {
                    pendingEffectState.value = effect
                }
            }
        }
    }

    // Applies the requested start tab once the tabs are known.
    LaunchedEffect(state.initialTab.value, tabs) {
        // Nothing happens until tabs is non-empty, and a null request changes nothing. For
        // example, with tabs [EventCategory, PromoCategory], PROMO gives Promos at index 1. REWARD
        // finds no match (-1) and falls back to index 0 while the kind is REWARDS.
        if (tabs.isNotEmpty()) {
            when (state.initialTab.value) {
                null -> Unit
                RewardTab.REWARD -> {
                    selectedTabState.value = TabKind.REWARDS
                    tabIndexState.intValue = tabs.indexOf(RewardCategory.RewardCategoryItem).takeIf { it >= 0 } ?: 0
                }
                RewardTab.EVENT -> {
                    selectedTabState.value = TabKind.EVENTS
                    tabIndexState.intValue = tabs.indexOf(RewardCategory.EventCategory).takeIf { it >= 0 } ?: 0
                }
                RewardTab.PROMO -> {
                    selectedTabState.value = TabKind.Promos
                    tabIndexState.intValue = tabs.indexOf(RewardCategory.PromoCategory).takeIf { it >= 0 } ?: 0
                }
            }
        }
    }

    // Rejecting Hidden in confirmValueChange and turning off sheet gestures stop the user from
    // dismissing the sheet directly. Closing goes through the sheet-type state. skipHalfExpanded
    // makes show() open the sheet fully.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.Hidden },
        skipHalfExpanded = true
    )

    // Shows or hides the sheet and switches the status bar style with it.
    LaunchedEffect(MyVisibilityTestState.value) {
        // show() and hide() suspend, so they are launched in the remembered scope. A new key value
        // restarts the effect but does not cancel an animation that is already running. On first
        // composition the value is Close, so hide() runs and the status bar is set to light.
        MyScope.launch {
            if (MyVisibilityTestState.value != LoadingType.Close) {
                sheetState.show()
                MyActivity?.applySystemBarsAppearance(isLightStatusBar = false)
            } else {
                sheetState.hide()
                MyActivity?.applySystemBarsAppearance(isLightStatusBar = true)
            }
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            if (MyVisibilityTestState.value == LoadingType.Sorting) {
                // Choosing an option only forwards it to the view model and leaves the sheet open.
                // The last callback closes the sheet.
                SortingBottomSheet(
                    MyRewardsViewModel.currentSortOption,
                    MyRewardsViewModel.appliedSortOption,
                    sortOptions,
                    { option -> MyRewardsViewModel.selectSortOption(option) },
                    { MyVisibilityTestState.value = LoadingType.Close }
                )
            }
            if (MyVisibilityTestState.value == LoadingType.Filter) {
                FilterBottomSheet(
                    MyRewardsViewModel.filterOption,
                    { filter ->
                        MyRewardsViewModel.applyFilter(filter)
                        // The filter is applied first, and then the sheet is closed in the same
                        // callback.
                        MyVisibilityTestState.value = LoadingType.Close
                    }
                )
            }
        },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetBackgroundColor = Color.Transparent
    ) {
        // Status and navigation bar padding is applied before fillMaxSize. The content receives
        // both the local selected tab and the view model's selectedTabFlow value, as well as the
        // pending effect and the sheet-type state, so it can open the sheets itself.
        Scaffold(
            modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
            topBar = {
                MyRewardTopBar(navMode, MyScope, MyRewardsViewModel, navController)
            },
            bottomBar = {
                MyRewardBottomBar(MyRewardsViewModel, listState, headerState, promoCollectionState)
            }
        ) { padding ->
            MyRewardContent(
                padding,
                headerState,
                navController,
                isFailure,
                promoCollectionState,
                MySortingState,
                hasMore,
                listState,
                MyRewardsViewModel,
                locale,
                tabs,
                tabItems,
                state,
                tabWidths,
                tabIndexState,
                pagingState,
                MyVisibilityTestState,
                selectedTabState2,
                countState,
                selectedTabState,
                pendingEffectState
            )
        }
    }
}
