/*
 * Shows a bottom sheet for choosing which malls filter the reward list. Its data comes from a
 * Koin-provided MyRewardListMallViewModel, whose flows are collected as Compose state and passed
 * to MyRewardFilterContent along with locally remembered UI state. On first composition it starts
 * listening for navigation events, then sends Fetch followed by SetDefault with the incoming
 * filter. Changes to location permission either fetch the device location or clear it. A
 * reward-list Confirm event passes the chosen filter to onClose.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import mall.directory.CampaignRegion
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

/**
 * filter is what the list applies now, with null meaning none; onClose receives the filter the
 * caller should apply once the sheet closes.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MyRewardFilterBottomSheet(
    filter: MyRewardListFilter?,
    onClose: (MyRewardListFilter) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // The view model's logic object supplies the region tabs and the malls filtered for the
    // current tab; the other flows hold selection, nearby names and page loading.
    val model: MyRewardListMallViewModel = koinViewModel()
    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()

    val nearbyEnabled by model.isNearbyEnable.collectAsState()
    val itemSelectedMalls by model.itemSelectedMalls.collectAsState()
    val regions by model.logic.districtTabs.collectAsState()
    val malls by model.logic.filteredMalls.collectAsState()
    val listItems by model.nearbyMallName.collectAsState()
    val pageLoading by model.pageLoading.collectAsState()

    var navigation by remember {
        mutableStateOf<AllMallViewModel.AllMallNavigation?>(null)
    }
    val errorState = remember {
        mutableStateOf<Output.Error?>(null)
    }
    val searchKeyword: MutableState<String> = remember { mutableStateOf("") }

    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // Starts at 1 and uses rememberSaveable, so unlike the other local states it survives
    // configuration changes; here it is only passed down.
    val myLiftId = rememberSaveable { mutableIntStateOf(1) }

    // Starts empty and is only handed to MyRewardFilterContent here.
    val tabItemRowSize = remember {
        mutableStateListOf<Dp>()
    }
    // Tabs are rebuilt on every recomposition in the same order as regions. The when has no else
    // branch, so a new CampaignRegion value needs a title mapping here before this compiles.
    val tabs = regions.map {
        TabBarEntity.MyRewardTab(
            title = stringResource(
                when (it) {
                    CampaignRegion.Favour -> R.string.all_malls_my_rewards_tab_favor_text
                    CampaignRegion.Kowloon -> R.string.all_malls_my_rewards_tab_kl_text
                    CampaignRegion.HongKongIsland -> R.string.all_malls_my_rewards_tab_hk_island_text
                    CampaignRegion.NewTerritories -> R.string.all_malls_my_rewards_tab_nt_text
                }
            )
        )
    }

    // Starts true and is cleared either by getLocation or by the denied-permission branch below.
    val loading = remember {
        mutableStateOf(true)
    }

    val locationPermissions = rememberMultiplePermissionsState(
        listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ),
    )

    val locationDialogShowing = remember {
        mutableStateOf(false)
    }

    // Reruns whenever the grant state or the rationale flag changes. If both permissions are
    // granted, getLocation fills the coordinates. Otherwise the coordinates are cleared and
    // loading stops. The system request is launched only when no rationale is due and the dialog
    // flag is false.
    LaunchedEffect(
        locationPermissions.allPermissionsGranted,
        locationPermissions.shouldShowRationale,
    ) {
        if (locationPermissions.allPermissionsGranted) {
            getLocation(
                context = context,
                latitude = latitude,
                longitude = longitude,
                loading = loading
            )
        } else {
            latitude.value = null
            longitude.value = null
            loading.value = false

            if (locationPermissions.shouldShowRationale) {
                locationDialogShowing.value = false
            } else {
                if (!locationDialogShowing.value) {
                    locationPermissions.launchMultiplePermissionRequest()
                }
            }
        }
    }


    val selectedTabIndex = remember {
        mutableIntStateOf(0)
    }

    val updatedSelectedLiftId = remember {
        mutableIntStateOf(0)
    }

    val updatedSelectedRegionId = remember {
        mutableIntStateOf(0)
    }

    // The two IDs act as a one-shot request where 0 means nothing pending. For example, lift 3
    // with region 2 sets selectedTabIndex to 2 and then resets both to 0. That reset restarts this
    // effect, but the guard stops any further action, and a region ID of 0 can never be applied
    // this way.
    LaunchedEffect(updatedSelectedLiftId.intValue, updatedSelectedRegionId.intValue) {
        if (updatedSelectedLiftId.intValue != 0 && updatedSelectedRegionId.intValue != 0) {
            selectedTabIndex.intValue = updatedSelectedRegionId.intValue

            updatedSelectedLiftId.intValue = 0
            updatedSelectedRegionId.intValue = 0
        }
    }


    val sortByCreatedText = stringResource(R.string.all_malls_sort_newest)

    // The Unit key runs this block once each time the sheet enters composition.
    LaunchedEffect(key1 = Unit) {
        // Collecting in the composition scope rather than in the effect itself keeps the
        // suspending collect from blocking the two inputs below. The collector is cancelled when
        // the sheet leaves composition.
        scope.launch {
            model.navigateTo.collect {
                navigation = it
            }
        }

        // The malls are fetched, and the sheet starts from the filter the list applies now.
        model.createInput(AllMallViewModel.AllMallEvent.Fetch)
        // A null filter is sent as MyRewardListFilter.None, so the view model always receives a
        // concrete default.
        model.createInput(MyRewardListMallViewModel.MyRewardListEvent.SetDefault(filter ?: MyRewardListFilter.None))
    }

    // Reruns whenever the regions list changes. Each non-empty list resets the view model to the
    // first tab, although the local selectedTabIndex is not touched here.
    LaunchedEffect(regions) {
        if (regions.isNotEmpty()) {

            model.createInput(AllMallViewModel.AllMallEvent.SwitchingTab(0))
        }
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            // Swallows taps so they do not fall through the sheet
            .clickable {

            }
            .navigationBarsPadding(),
    ) {

        // constraints are in pixels, so the sheet takes 77% of the available height. For example,
        // 2000 px gives 1540 px, which is converted to dp with the current density just below.
        val sheetHeight = constraints.maxHeight * 0.77f

        Scaffold(
            modifier = Modifier
                .fillMaxWidth()
                .height(density.run { sheetHeight.toDp() })
                .background(
                    color = AppColors.White,
                    shape = RoundedCornerShape(
                        topStart = Dimens.cornerRadius,
                        topEnd = Dimens.cornerRadius,
                    )
                ),
            topBar = {
                MyRewardFilterTopBar(
                    onClose = { onClose(filter ?: it) }
                )
            },
            bottomBar = {
                MyRewardFilterBottomBar(
                    model = model,
                    pageLoading = pageLoading
                )
            },
            backgroundColor = Color.Transparent
        ) { padding ->
            MyRewardFilterContent(
                pageLoading = pageLoading,
                errorState = errorState,
                listState = listState,
                context = context,
                nearbyEnabled = nearbyEnabled,
                model = model,
                malls = malls,
                listItems = listItems,
                tabs = tabs,
                myLiftId = myLiftId,
                regions = regions,
                itemSelectedMalls = itemSelectedMalls,
                density = density,
                updatedSelectedLiftId = updatedSelectedLiftId,
                updatedSelectedRegionId = updatedSelectedRegionId,
                searchKeyword = searchKeyword,
                locationDialogShowing = locationDialogShowing,
                loading = loading,
                latitude = latitude,
                longitude = longitude,
                tabItemRowSize = tabItemRowSize,
                selectedTabIndex = selectedTabIndex
            )
        }

        // navigation is filled by the collector above, and only the reward-list Confirm event has
        // any effect.
        when (val currentNavigation = navigation) {

            is MyRewardListMallViewModel.MyRewardListNavigation.Confirm -> {
                // Keyed on the event itself, so onClose runs once per Confirm. Clearing navigation
                // afterwards stops the same event from being handled again on the next
                // recomposition.
                LaunchedEffect(currentNavigation) {
                    onClose(currentNavigation.filter)
                    navigation = null
                }
            }

            is MyCampaignMallViewModel.MyCampaignMallNavigation.Confirm -> {

            }

            null -> {

            }
        }
    }


}
