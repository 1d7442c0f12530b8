/*
 * Shows the user's campaigns as a tab bar over a paged list, with a rewards bottom sheet, all
 * driven by a Koin-provided MyCampaignViewModel. Its StateFlows are collected into Compose state,
 * and user actions go back through createInput as MyCampaignViewModelInput values: tab changes,
 * reaching the end of the list, and sort choices returned through the back stack. When the screen
 * opens on the Campaign tab, it first settles location permission and position, then reselects
 * that tab with a NearbyStatus. Navigation and error events are copied into local holders, which
 * the list items, the sheet and navigateToPendingDestination share.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.model.global.GeneralBottomSheetEntity
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.reward.SortingSelection
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.trackGuestAction
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState
import com.dalnenia.shkmalls.model.global.TabBarEntity.CampaignListTab
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus.Campaign
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus.EStampMission
import kotlinx.coroutines.launch
import campaign.CampaignSortOption
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun MyCampaignListScreen(
    navController: NavController,
    status: CampaignTabStatus
) {
    val context = LocalContext.current
    val homeActivity: HomeActivity? = context.findHomeActivity()
    // The view model is scoped to the nearest ViewModelStoreOwner, so every recomposition gets the
    // same instance; composition fails at once if no owner is provided.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val model = koinViewModel<MyCampaignViewModel>(viewModelStoreOwner = viewModelStoreOwner)

    val listTabOption = model.sortingList.collectAsState()
    val currentFilter = model.currentFilter.collectAsState()
    val campaignList = model.campaignList.collectAsState()
    val isDefaultFilter = model.isDefaultFilter.collectAsState()
    val isDefaultSorting = model.isDefaultSorting.collectAsState()
    val selectedTabJson = model.currentTab.collectAsState()

    val campaignStatusTabJson = model.tabList.collectAsState()
    val rememberLastSelectedTab = rememberSaveable { mutableStateOf(false) }
    val labelFilterTab = stringResource(R.string.my_profile_reward_filter)
    val labelSortingTab = stringResource(R.string.campaign_tab_sorting)
    val listOfTab = remember(campaignStatusTabJson.value) {
        campaignStatusTabJson.value?.map {
            when (it) {
                EStampMission -> CampaignListTab(labelFilterTab)
                is Campaign -> CampaignListTab(labelSortingTab)
            }
        }
    }

    // Tabs are matched by runtime class rather than equality because Campaign carries data. For
    // example, tabs [EStampMission, Campaign(a)] and status Campaign(b) give index 1. A missing
    // tab or a null list falls back to 0.
    val indexForTab = remember(status) {
        campaignStatusTabJson.value?.indexOfFirst { it.javaClass == status.javaClass }?.takeIf { it != -1 } ?: 0
    }

    val selectedTab = remember { mutableIntStateOf(indexForTab) }

    LaunchedEffect("ACS") {
        AnalyticsAction.CLICK_SPENDING_CAMPAIGN.trackGuestAction()
    }

    // Keeps the highlighted tab in sync with the view model's current tab, again matched by class;
    // an index of -1 (no match or no list) leaves the highlight as it is.
    LaunchedEffect(selectedTabJson.value) {
        val index = campaignStatusTabJson.value
            ?.indexOfFirst { it.javaClass == selectedTabJson.value?.javaClass } ?: -1
        if (index != -1) {
            selectedTab.intValue = index
        }
    }
    val navigationEvent = remember { mutableStateOf<MyCampaignViewModel.MyCampaignViewModelNavigation?>(null) }
    val errorMsg = remember { mutableStateOf<Error?>(null) }

    val scope = rememberCoroutineScope()
    val pageBlockLoadingState = model.pageLoading.collectAsState()
    val moreLoadingState = model.moreLoading.collectAsState()

    val listSelection = listTabOption.value.map {
        val selection = when (it) {
            CampaignSortOption.Recommended -> SortingSelection.MyCampaignRecommended
            CampaignSortOption.Latest -> SortingSelection.MyCampaignNewest
            CampaignSortOption.EndsSoon -> SortingSelection.MyCampaignSoonFinish
        }
        GeneralBottomSheetEntity(title = stringResource(selection.resId))
    }
    val campaignSorting = GeneralEntityList(
        listSelection
    )

    val selectedSorting = remember { mutableIntStateOf(0) }
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    val resetMessage = stringResource(R.string.community_filter_rest)


    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    val rewardSheetState = remember { mutableStateOf(RewardSheetState.Close) }
    // hide() and show() suspend until their animation ends, so they are launched in the screen
    // scope when the list items or the sheet change rewardSheetState.
    LaunchedEffect(rewardSheetState.value) {
        scope.launch {
            if (rewardSheetState.value == RewardSheetState.Close) sheetState.hide() else sheetState.show()
        }
    }
    val listState = rememberLazyListState()

    // True once the last loaded campaign is visible
    val shouldLoadMore = remember {
        // derivedStateOf lets only changes of the Boolean reach readers, not every scroll frame.
        // With 10 campaigns and item 9 visible, 9 >= 9 gives true; an empty list has no visible
        // items, so it stays false.
        derivedStateOf {
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex != -1 && lastVisibleIndex >= campaignList.value.orEmpty().size - 1
        }
    }
    val nearbyStatus = remember { mutableStateOf<NearbyStatus?>(null) }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    val dismissDialog = remember { mutableStateOf(true) }

    // Location permission handling
    val locationPermissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )

    // Set only when the screen opens on the Campaign tab; it gates the permission effect below.
    val isFirstRequestNearby = remember { mutableStateOf(false) }
    // Saveable, so the system permission dialog is launched at most once; a later pass without a
    // grant goes to the Disable branch.
    val locationPermissionRequester = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        if (!rememberLastSelectedTab.value) {
            rememberLastSelectedTab.value = true
            model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(status))
        }
        if (status is Campaign) {
            isFirstRequestNearby.value = true
        }
    }

    LaunchedEffect(
        locationPermissionState.allPermissionsGranted,
        locationPermissionState.shouldShowRationale,
        isFirstRequestNearby.value
    ) {
        if (!isFirstRequestNearby.value) return@LaunchedEffect
        if (locationPermissionState.allPermissionsGranted) {
            // Clearing the gate before the lookup stops later permission-state changes from
            // starting another lookup.
            isFirstRequestNearby.value = false
            dismissDialog.value = true
            // The fix selects the Campaign tab with its coordinates; a failed lookup without them.
            locationPermissionState.getLocation(context, { location ->
                location ?: return@getLocation
                latitude.value = location.latitude
                longitude.value = location.longitude
                nearbyStatus.value = NearbyStatus.Enable(location.latitude, location.longitude)
            }) { nearbyStatus.value = NearbyStatus.Disable }
        } else if (!locationPermissionRequester.value) {
            locationPermissionRequester.value = true
            locationPermissionState.launchMultiplePermissionRequest()
        } else {
            // Asked already and not granted: the list loads without a location.
            nearbyStatus.value = NearbyStatus.Disable
        }
    }

    // Every non-null outcome, Enable or Disable, is sent to the view model as a Campaign tab
    // carrying that status.
    LaunchedEffect(nearbyStatus.value) {
        val currentNearbyStatus = nearbyStatus.value
        if (currentNearbyStatus != null) {
            model.createInput(
                MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(Campaign(currentNearbyStatus))
            )
        }
    }

    // Keyed on the Boolean, so this runs only when shouldLoadMore changes, and it sends no
    // LoadMore while a full-page or more-loading request is under way.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value && !pageBlockLoadingState.value && !moreLoadingState.value) {
            model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.LoadMore)
        }
    }

    // A sort screen returns its choice as an index under "sorting". remove() consumes it so it is
    // applied once. Index 2 with [Recommended, Latest, EndsSoon] gives EndsSoon, while an
    // out-of-range index is ignored.
    val savedStateHandle = currentBackStackEntry.value?.savedStateHandle
    LaunchedEffect(savedStateHandle) {
        val sortingIndex = currentBackStackEntry.value?.savedStateHandle?.remove<Int>("sorting")
        val sortOption = sortingIndex?.let { listTabOption.value.getOrNull(it) }
        if (sortOption != null) {
            scope.launch {
                model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectSorting(sortOption))
            }
        }
    }

    // The collectors run in the composition's coroutine scope, so they stop when the screen leaves
    // composition; the events are held in local state until they are consumed.
    LaunchedEffect(Unit) {
        scope.launch {
            model.navigateTo.collect { navigationEvent.value = it }
        }
        scope.launch {
            model.errorTo.collect { errorMsg.value = it }
        }
        scope.launch {
            // An option missing from sortingList gives indexOf -1, which is clamped to 0.
            model.currentSorting.collect { sortOption ->
                selectedSorting.intValue = listTabOption.value.indexOf(sortOption).coerceAtLeast(0)
            }
        }
    }

    // The blocking overlay shows while pageLoading is true; the lambdas read the state when the
    // box asks for it.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { pageBlockLoadingState.value },
        { false }
    ) {
        ModalBottomSheetLayout(
            sheetContent = {
                MyCampaignRewardSheet(
                    model = model,
                    currentFilter = currentFilter.value,
                    rewardSheetState = rewardSheetState,
                    errorMsg = errorMsg
                )
            },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetBackgroundColor = Color.Transparent,
            content = {

                Column(modifier = Modifier.fillMaxSize()) {
                    // The highlight changes at once, and the tab status at that position is sent;
                    // an out-of-range index sends nothing.
                    ScrollableTabBar(
                        config = ScrollableTabBarConfig(),
                        tabs = listOfTab ?: emptyList(),
                        selectedTab = selectedTab.intValue,
                        onTabSelected = {
                            selectedTab.intValue = it
                            campaignStatusTabJson.value?.getOrNull(it)?.let { tabStatus ->
                                model.createInput(MyCampaignViewModel.MyCampaignViewModelInput.SelectTab(tabStatus))
                            }
                        }
                    )

                    // Shares listState with shouldLoadMore, so scrolling this list is what
                    // triggers LoadMore.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 30.dp),
                        content = {
                            items(campaignList.value.orEmpty()) { item ->
                                MyCampaignListItem(
                                    navController = navController,
                                    model = model,
                                    item = item,
                                    errorMsg = errorMsg,
                                    rewardSheetState = rewardSheetState
                                )
                            }
                        }
                    )
                }
            }
        )

        // The holder itself is passed, not just its value, whenever a new navigation event is
        // stored.
        LaunchedEffect(navigationEvent.value) {
            navigateToPendingDestination(navController, navigationEvent)
        }
    }
}
