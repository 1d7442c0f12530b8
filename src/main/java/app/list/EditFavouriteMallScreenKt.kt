/*
 * Shows the favourite-mall editing screen and wires it to MallListViewModel. Flows from the view
 * model are collected as Compose state, and derived flags for scroll, loading and confirm are
 * built from them. FavouriteMallEffects is started once to fetch malls, track the selected block
 * and react to dismissal. All state holders, such as selection, region index, measured heights and
 * the three dialog flags, are created here and handed to the top bar, bottom bar and content.
 * Three small helpers build the screen's dialogs from fixed string resources.
 */
package app.list

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.analytics4.AnalyticsTracker
import app.config3.EntranceType
import app.favour.MallListViewModel
import app.theme.ThemeColors
import app.ui.base.BlockLoadState
import app.ui.base.FullPageBlockLoadingBox
import app.ui.base.showConfirmDialog
import app.ui.base.showTitledDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * isOnboarding decides two things. When entranceType is null, it picks the onboarding or home
 * fetch. On a Dismiss, it picks onSelectedFavMallInOnboarding or popping navController.
 */
@Composable
fun EditFavouriteMallScreen(
    isOnboarding: Boolean,
    entranceType: EntranceType?,
    navController: NavController,
    onSelectedFavMallInOnboarding: () -> Unit
) {
    val tracker = koinInject<AnalyticsTracker>()
    val listViewModel = koinViewModel<MallListViewModel>()
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val showPermissionDialog = remember { mutableStateOf(false) }
    val showPremiumDialog = remember { mutableStateOf(false) }
    val showSettingsDialog = remember { mutableStateOf(false) }
    // Filled from viewModel.blockLoadState by FavouriteMallEffects, then read by both the bottom
    // bar and the content.
    val selectedMall = remember { mutableStateOf<BlockLoadState?>(null) }
    // Set to each dismissal emitted by the view model, and reset to null by HandleDismissEffect
    // once it has navigated.
    val dismissalState = remember { mutableStateOf<MallListViewModel.MallListDismissal?>(null) }
    val selectedMarketsState = listViewModel.selectedMarkets.collectAsState()
    val mallsState = listViewModel.malls.collectAsState()
    val permissionState = listViewModel.permissionState.collectAsState()
    val tabsState = listViewModel.tabs.collectAsState()
    val listState = listViewModel.pageState.collectAsState()
    // Tab labels; the last two tab kinds have no label
    val labelList = tabsState.value.map {
        // Labels are chosen by enum ordinal; for example, ordinal 1 takes the second string. Any
        // ordinal above 4 throws NoWhenBranchMatchedException, so a new tab kind needs its own
        // branch here.
        when (it.ordinal) {
            0 -> stringResource(2131952124)
            1 -> stringResource(2131952125)
            2 -> stringResource(2131952126)
            3, 4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
    }
    // Starts at -1, which is not a valid list index; it is handed to the content together with
    // measuredHeights.
    val selectedRegion = remember { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    val measuredHeights = remember { mutableStateListOf<Dp>() }
    // The cast throws ClassCastException if the composition's context is not an Activity, so the
    // screen must be hosted directly in one.
    val activity = LocalContext.current as Activity
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset. It becomes true once the first item has scrolled fully out of view.
    val isScrolled = remember { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 } }
    // Recomputed whenever pageState emits, but readers are notified only when isLoading itself
    // changes; the same holds for isConfirmEnabled below.
    val isLoading = remember { derivedStateOf { listState.value.isLoading } }
    val isConfirmEnabled = remember { derivedStateOf { listState.value.isConfirmEnabled } }
    // The constant key runs this once per entry into composition. run() returns right after
    // launching its collectors on coroutineScope, so they stay alive until this composable leaves
    // composition, not until the effect ends.
    LaunchedEffect("") {
        FavouriteMallEffects(
            scope = coroutineScope,
            isOnboarding = isOnboarding,
            viewModel = listViewModel,
            entranceType = entranceType,
            selectedMall = selectedMall,
            dismissalState = dismissalState,
            onSelectedFavMallInOnboarding = onSelectedFavMallInOnboarding,
            navController = navController
        ).run()
    }
    // System back is routed to the view model, which gets the onboarding flag; any resulting close
    // comes back through the dismissal flow.
    BackHandler { listViewModel.onBackPressed(isOnboarding) }
    // The loading flag is passed as a lambda, so the value is read inside the box rather than
    // here.
    FullPageBlockLoadingBox(Modifier.fillMaxSize(), { isLoading.value }, {}) {
        // The insets padding is applied before fillMaxSize and background, so the background
        // colour fills only the area inside the status and navigation bars.
        Scaffold(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
                .background(ThemeColors.background),
            topBar = {
                EditFavouriteMallTopBar(isOnboarding, listViewModel, isScrolled)
            },
            bottomBar = {
                EditFavouriteMallBottomBar(listViewModel, selectedMall, selectedMarketsState, isConfirmEnabled)
            }
        ) { padding ->
            EditFavouriteMallContent(
                padding,
                lazyListState,
                mallsState,
                listViewModel,
                tabsState,
                labelList,
                coroutineScope,
                density,
                permissionState,
                tracker,
                entranceType,
                navController,
                selectedRegion,
                measuredHeights,
                showPremiumDialog,
                showSettingsDialog,
                showPermissionDialog,
                selectedMall
            )
        }
    }
}

/**
 * Builds a titled dialog from three fixed strings; onDismiss is its only callback.
 */
@Composable
fun DismissDialog(onDismiss: () -> Unit) {
    showTitledDialog(
        stringResource(2131952133),
        stringResource(2131952131),
        stringResource(2131952132),
        onDismiss
    )
}

/**
 * Two strings are resolved here, while the other two resource ids are passed as raw ints for
 * showConfirmDialog to use. The dismiss, confirm and back callbacks are passed straight through.
 */
@Composable
fun ConfirmCancelDialog(onDismiss: () -> Unit, onConfirmClick: () -> Unit, onBackPressed: () -> Unit) {
    val message = stringResource(2131952123)
    val message2 = stringResource(2131952120)
    showConfirmDialog(
        message,
        message2,
        2131952122,
        2131952121,
        onDismiss,
        { onConfirmClick() },
        onBackPressed
    )
}

/**
 * Has the same shape as ConfirmCancelDialog, only with different string resources.
 */
@Composable
fun ConfirmDeleteDialog(onDismiss: () -> Unit, onConfirmClick: () -> Unit, onBackPressed: () -> Unit) {
    val message = stringResource(2131952139)
    val message2 = stringResource(2131952136)
    showConfirmDialog(
        message,
        message2,
        2131952138,
        2131952137,
        onDismiss,
        { onConfirmClick() },
        onBackPressed
    )
}
