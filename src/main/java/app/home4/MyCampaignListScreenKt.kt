/*
 * Shows the user's campaign list as a Compose screen, driven by a BrandListViewModel obtained from
 * Koin. View model flows are collected as state, the tab kinds are mapped to tab titles, and
 * everything is passed to MyCampaignListContent, which sits inside a sorting bottom sheet and a
 * full-page loading box. The mission tab needs a location first, so it goes through a one-time
 * permission check and fetchLocation before SelectTab is sent. The next page is requested with
 * LoadBrand when the last visible row reaches the end of the list. A sorting index left in the
 * back stack's saved state is applied and then cleared.
 */
package app.home4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.campaign2.BrandListViewModel
import app.campaign2.LoadBrand
import app.campaign2.SelectSorting
import app.campaign2.SelectTab
import app.campaign3.CampaignKind
import app.campaign3.CampaignSortingOption
import app.config3.LocationState
import app.message.CampaignMessage
import app.navigation2.findHomeActivity
import app.sheet.BottomSheetStatus
import app.tab.TabItem
import app.ui.loading.FullPageBlockLoadingBox
import app.util.fetchLocation
import app.util.updateStatusBar
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.model.global.GeneralBottomSheetEntity
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.reward.SortingSelection
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun MyCampaignListScreen(
    navController: NavController,
    status: CampaignKind
) {
    val context = LocalContext.current
    val activity = context.findHomeActivity()
    val viewModel = koinViewModel<BrandListViewModel>()

    val sort = viewModel.sortingOption.collectAsState()
    val brand = viewModel.brandInfo.collectAsState()
    val homeStatusList = viewModel.homeStatusList.collectAsState()
    val classText = viewModel.classText.collectAsState()
    val tab = viewModel.tab.collectAsState()
    val homeTab = viewModel.homeTab.collectAsState()
    // Saveable, so the first-entry tab selection below runs only once, even when the screen is
    // recreated.
    val initialized = rememberSaveable { mutableStateOf(false) }
    val homeTabList = viewModel.homeTabList.collectAsState()

    val campaignTabTitle = stringResource(2131951681)
    val missionTabTitle = stringResource(2131952595)
    // Recomputed only when homeTabList changes, and null while that list is null. Every
    // EStampMission gets the mission title whatever location it carries.
    val tabItems = remember(homeTabList.value) {
        homeTabList.value?.map {
            when (it) {
                CampaignKind.Campaign -> TabItem.Title(campaignTabTitle)
                is CampaignKind.EStampMission -> TabItem.Title(missionTabTitle)
            }
        }
    }

    // Matches by class, not equality, so an EStampMission with any location matches the requested
    // status. A null list or no match falls back to 0.
    val initialIndex = remember(status) {
        val item = homeTabList.value?.indexOfFirst { it::class == status::class }?.takeIf { it != -1 }
        item ?: 0
    }
    // Takes initialIndex only on first composition; after that it changes only through the homeTab
    // effect below.
    val selectedTabIndex = remember { mutableIntStateOf(initialIndex) }

    // Keep the selected tab in sync with the kind currently shown by the view model
    LaunchedEffect(homeTab.value) {
        // Matches by kind alone. For example, with a list of [Campaign, EStampMission(a)] and a
        // homeTab of EStampMission(b), the index is 1.
        val index = homeTabList.value?.indexOfFirst {
            (it is CampaignKind.Campaign && homeTab.value is CampaignKind.Campaign) ||
                (it is CampaignKind.EStampMission && homeTab.value is CampaignKind.EStampMission)
        }?.takeIf { it != -1 }
        selectedTabIndex.intValue = index ?: 0
    }

    val uiEvent = remember { mutableStateOf<BrandListViewModel.UiEvent?>(null) }
    val message = remember { mutableStateOf<CampaignMessage?>(null) }
    val scope = rememberCoroutineScope()
    val isLoading = viewModel.isLoading.collectAsState()
    val isLoadingMore = viewModel.isLoadingMore.collectAsState()

    // Rebuilt on each recomposition with one entry per option in sort order. Entry i therefore
    // stands for sort.value[i], which the saved-state handler below relies on.
    val sortingList = GeneralEntityList(
        sort.value.map {
            val selection = when (it) {
                CampaignSortingOption.Recommended -> SortingSelection.MyCampaignRecommended
                CampaignSortingOption.Newest -> SortingSelection.MyCampaignNewest
                CampaignSortingOption.SoonFinish -> SortingSelection.MyCampaignSoonFinish
            }
            GeneralBottomSheetEntity(stringResource(selection.resId))
        }
    )
    val selectedSortingIndex = remember { mutableIntStateOf(0) }

    val backStackEntry = navController.currentBackStackEntryAsState()
    val sortingTitle = stringResource(2131953216)
    // With skipHalfExpanded the sheet is only ever hidden or fully expanded, and every state
    // change is accepted.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val sheetStatus = remember { mutableStateOf(BottomSheetStatus.Close) }

    // Any status other than Close shows the sheet. The status bar is updated with false when the
    // sheet shows and true when it hides, but only if a home activity was found.
    LaunchedEffect(sheetStatus.value) {
        scope.launch {
            if (sheetStatus.value != BottomSheetStatus.Close) {
                sheetState.show()
                if (activity != null) updateStatusBar(activity, false)
            } else {
                sheetState.hide()
                if (activity != null) updateStatusBar(activity, true)
            }
        }
    }

    val listState = rememberLazyListState()
    // Re-evaluated whenever the layout info or the list changes. With 10 items and last visible
    // index 9, 9 >= 9 gives true. An empty list gives 0 >= -1, which is also true.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= homeStatusList.value.size - 1
        }
    }
    val currentLocation = remember { mutableStateOf<LocationState?>(null) }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    val isPermissionMissing = remember { mutableStateOf(true) }
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )
    val locationRequested = remember { mutableStateOf(false) }
    // Saveable, so the permission flow below runs only once, even though its keys change again
    // when permissions are granted or refused.
    val locationHandled = rememberSaveable { mutableStateOf(false) }

    // First entry: select the requested kind, the location based one needs the location first
    LaunchedEffect(Unit) {
        if (!initialized.value) {
            initialized.value = true
            when (status) {
                is CampaignKind.EStampMission -> locationRequested.value = true
                CampaignKind.Campaign -> viewModel.accept(SelectTab(CampaignKind.Campaign))
            }
        }
    }

    LaunchedEffect(
        permissionState.allPermissionsGranted,
        permissionState.shouldShowRationale,
        locationRequested.value
    ) {
        // Nothing happens until the mission kind has been requested, and after that the body runs
        // only once.
        if (!locationRequested.value) return@LaunchedEffect
        if (locationHandled.value) return@LaunchedEffect
        locationHandled.value = true
        viewModel.recordPermissionRequest("location")
        // There are three outcomes. If permission is granted, fetchLocation stores the coordinates
        // and Located on success, or Unavailable on failure. If a rationale is due, the state is
        // Unavailable. Otherwise it is PermissionDenied.
        isPermissionMissing.value = !permissionState.allPermissionsGranted
        val onUnavailable = { currentLocation.value = LocationState.Unavailable }
        if (permissionState.allPermissionsGranted) {
            fetchLocation(
                permissionState,
                context,
                { location ->
                    latitude.value = location.latitude
                    longitude.value = location.longitude
                    currentLocation.value = LocationState.Located(location.latitude, location.longitude)
                },
                { onUnavailable() }
            )
        } else if (permissionState.shouldShowRationale) {
            onUnavailable()
        } else {
            currentLocation.value = LocationState.PermissionDenied
        }
    }

    // Any non-null state, including Unavailable or PermissionDenied, selects the mission tab
    // carrying that state, then records the permission result. The initial null is skipped.
    LaunchedEffect(currentLocation.value) {
        val location = currentLocation.value
        if (location != null) {
            viewModel.accept(SelectTab(CampaignKind.EStampMission(location)))
            viewModel.recordPermissionResult("location")
        }
    }

    // The effect is keyed on the flag, so LoadBrand is sent only when the flag changes. If a load
    // is running when the flag turns true, no retry happens until the flag flips again.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value && !isLoadingMore.value && !isLoading.value) {
            viewModel.accept(LoadBrand)
        }
    }

    // Apply the sorting picked on another screen and clear it afterwards
    LaunchedEffect(backStackEntry.value?.savedStateHandle) {
        scope.launch {
            val entry = backStackEntry.value
            if (entry != null) {
                // A failing read, such as a value of another type, is treated as no selection.
                val selection = try {
                    entry.savedStateHandle.get<Int>("CAMPAIGN_SORTING_SELECTION")
                } catch (e: Exception) {
                    null
                }
                // Indexes at or above the option count are ignored. For example, 2 with three
                // options selects sort.value[2].
                selection?.takeIf { it < sort.value.size }?.let {
                    viewModel.accept(SelectSorting(sort.value[it]))
                }
            }
            // Clearing the key stops the same selection from being applied again the next time
            // this runs.
            backStackEntry.value?.savedStateHandle?.set<Int?>("CAMPAIGN_SORTING_SELECTION", null)
        }
    }

    // These collectors run in the composition scope for as long as the screen stays composed, and
    // they are started once.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.event.collect { uiEvent.value = it }
        }
        scope.launch {
            // An option not found in the current list maps to index 0.
            viewModel.selectedSorting.collect { option ->
                selectedSortingIndex.intValue = sort.value.indexOf(option).takeIf { it >= 0 } ?: 0
            }
        }
        scope.launch {
            viewModel.message.collect { message.value = it }
        }
    }

    // The loading state is read through a lambda, so the box checks isLoading when it draws rather
    // than when this call is made.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { isLoading.value },
        {}
    ) {
        // With gestures disabled, the sheet opens and closes only through sheetStatus.
        ModalBottomSheetLayout(
            sheetContent = {
                MyCampaignSortingSheet(viewModel, message, sheetStatus, brand)
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetBackgroundColor = Color.Transparent
        ) {
            MyCampaignListContent(
                navController,
                sortingList,
                sortingTitle,
                tabItems,
                homeTabList,
                viewModel,
                selectedTabIndex,
                locationRequested,
                message,
                homeTab,
                selectedSortingIndex,
                sheetStatus,
                tab,
                classText,
                listState,
                homeStatusList,
                isLoadingMore,
                isLoading,
                scope
            )
        }
        // Each new event value is handed to handleCampaignEvent along with its state holder and
        // the nav controller.
        LaunchedEffect(uiEvent.value) {
            handleCampaignEvent(uiEvent, navController)
        }
    }
}
