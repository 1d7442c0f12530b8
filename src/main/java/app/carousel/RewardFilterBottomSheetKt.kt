/*
 * Shows the reward filter as a bottom sheet that takes 77% of the available height and wires a
 * Koin-provided FilterStateAlt view model to a header, a tabbed main content area and a footer.
 * The view model's flows are collected as Compose state and handed down together with locally
 * remembered state such as the device coordinates, the permission prompt flag and the tab widths.
 * On first composition the sheet starts collectors for the location label and the sheet actions,
 * then dispatches Init and, when given, the initial selection. A ConfirmStatus action closes the
 * sheet through onClose with its selection.
 */
package app.carousel

import android.Manifest
import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import location.getCurrentLocation
import app.rewards.MallSelection
import option.FilterOption
import org.koin.androidx.compose.koinViewModel
import permission.rememberPermissionState
import place.LocationLabel
import app.campaign.viewmodel.ConfirmFilter
import app.campaign.viewmodel.ConfirmStatus
import app.campaign.viewmodel.FilterStateAlt
import rewardfilter.Init
import rewardfilter.RewardFilterContract.RewardFilterAction
import rewardfilter.SelectTab
import app.campaign.viewmodel.SetDefaultStatus
import store.StoreTabRoute
import tab.TabItem.FilterTabItem
import theme.AppColors
import app.theme.AppDimens

@Composable
fun MyRewardFilterBottomSheet(initialSelected: MallSelection?, onClose: (MallSelection?) -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val filterViewModel = koinViewModel<FilterStateAlt>()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val clearRouteAlt = filterViewModel.clearRouteAlt().collectAsState()
    val mainRouteAlt = filterViewModel.mainRouteAlt().collectAsState()
    val tabs = filterViewModel.filterState.tabs.collectAsState()
    val labelFlow = filterViewModel.filterState.label.collectAsState()
    val selectedStatus = filterViewModel.filterState.status.collectAsState()
    val clearRoute = filterViewModel.clearRoute.collectAsState()
    // Holds the latest action emitted by sheetActions; the when block at the end reads it to
    // decide whether to close the sheet.
    val sheetAction = remember {mutableStateOf<RewardFilterAction?>(null)}
    val selectionState = remember {mutableStateOf<FilterOption?>(null)}
    // Location text shown in the sheet; stays empty until the label collector below emits.
    val selectedInSheet = remember {mutableStateOf("")}
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    val tabWidths = remember { mutableStateListOf<Dp>() }
    // The when has no else branch and is used as an expression, so the compiler requires a title
    // for every StoreTabRoute; adding a route means adding a string here.
    val reactiveTabState = tabs.value.map { tabRoute ->
        val titleRes = when (tabRoute) {
            StoreTabRoute.APPLY -> R.string.grand_prix_next_step_grand_filter_tab1_name
            StoreTabRoute.STATUS_DISPLAY -> R.string.grand_prix_next_step_grand_filter_tab2_name
            StoreTabRoute.DELIVERY -> R.string.grand_prix_next_step_grand_filter_tab3_name
            StoreTabRoute.RANK -> R.string.grand_prix_next_step_grand_filter_tab4_name
        }
        FilterTabItem(stringResource(id = titleRes))
    }
    val loading = remember { mutableStateOf(true) }
    val permissionState = rememberPermissionState(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    val showPermissionRequest = remember { mutableStateOf(false) }
    // Re-runs whenever the grant or rationale state changes, so granting the permission later
    // triggers a location fetch.
    LaunchedEffect(permissionState.isGranted(), permissionState.shouldShowRationale()) {
        println("fetchNearBy")
        // Loading turns false as soon as the permission is granted, even before a location
        // arrives.
        loading.value = !permissionState.isGranted()
        val onLocation: (Location) -> Unit = { location ->
            latitude.value = location.latitude
            longitude.value = location.longitude
            showPermissionRequest.value = false
        }
        val onDenied: () -> Unit = { showPermissionRequest.value = true }
        if (permissionState.isGranted()){
            getCurrentLocation(permissionState, context, { onLocation(it) }, { onDenied() })
        } else if (permissionState.shouldShowRationale()) {
            onDenied()
        } else {
            showPermissionRequest.value = true
        }
    }
    val loadingDifference =
        remember { mutableIntStateOf(0) }
    val loadingMin = remember { mutableIntStateOf(0) }
    val loadingMax = remember { mutableIntStateOf(0) }
    LaunchedEffect(
        key1 = loadingMin.intValue, key2 = loadingMax.intValue
    ) {
        // For example, loadingMin 120 and loadingMax 40 give a difference of 80; it is recomputed
        // only when either key changes.
        loadingDifference.intValue = loadingMin.intValue - loadingMax.intValue
    }
    // stringResource is composable, so it is resolved here and captured, because it cannot be
    // called inside the collect lambda.
    val loadingDispatcher = stringResource(id = R.string.current_location)
    LaunchedEffect(Unit) {
        // These collectors run in the composition's remembered scope rather than in the effect's
        // own scope, and they are cancelled when the sheet leaves composition.
        coroutineScope.launch {
            filterViewModel.locationLabel().collect { newValue ->
                selectedInSheet.value = when (newValue) {
                    is LocationLabel.Named -> newValue.name
                    LocationLabel.Current -> loadingDispatcher
                    else -> ""
                }
            }
        }
        coroutineScope.launch {
            filterViewModel.sheetActions.collect { action ->
                sheetAction.value = action
            }
        }
        // Init is dispatched before SetDefaultStatus, so the default selection is sent after
        // initialisation; a null initialSelected sends no default.
        filterViewModel.dispatch(Init)
        initialSelected?.let {
            filterViewModel.dispatch(SetDefaultStatus(it))
        }
    }
    // Each time a new tabs list arrives, the first tab is selected again; an empty list selects
    // nothing.
    LaunchedEffect(tabs.value) {
        if (tabs.value.isNotEmpty()) {
            filterViewModel.dispatch(SelectTab(0))
        }
    }
    // Swallows clicks so they do not reach what lies behind the sheet
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().clickable(onClick = {}).navigationBarsPadding()) {
        // The height is 77% of the maximum height in pixels, converted to dp; for example, 2000 px
        // at density 2.5 gives 1540 px, which is 616 dp.
        val sheetHeight = with(density) { (constraints.maxHeight * 0.77f).toDp() }
        // The transparent backgroundColor lets the rounded sheet background set on the modifier
        // show through.
        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .background(
                    AppColors.sheetBackground,
                    RoundedCornerShape(topStart = AppDimens.sheetCornerRadius, topEnd = AppDimens.sheetCornerRadius)
                ),
            topBar = { RewardFilterBottomSheetHeader(onClose) },
            bottomBar = { RewardFilterBottomSheetFooter(filterViewModel, clearRoute) },
            backgroundColor = Color.Transparent
        ) { paddingValues ->
            RewardFilterBottomSheetMainContent(
                paddingValues,
                clearRoute,
                selectionState,
                listState,
                context,
                clearRouteAlt,
                filterViewModel,
                tabs,
                selectedStatus,
                reactiveTabState,
                selectedTabIndex,
                labelFlow,
                mainRouteAlt,
                density,
                loadingMin,
                loadingMax,
                selectedInSheet,
                showPermissionRequest,
                loading,
                latitude,
                longitude,
                tabWidths,
                loadingDifference
            )
        }
        // Only ConfirmStatus leads to an effect; ConfirmFilter and null leave the sheet open.
        when (val action = sheetAction.value) {
            is ConfirmFilter -> { }
            null -> { }
            is ConfirmStatus -> {
                // Keyed on the action instance, so onClose runs once per emitted action instead of
                // on every recomposition; resetting to null afterwards removes this branch from
                // composition.
                LaunchedEffect(action) {
                    onClose(action.selection)
                    sheetAction.value = null
                }
            }
        }
    }
}
