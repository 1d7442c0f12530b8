/*
 * Builds the home screen from the view model's state flows. It reads the device location to fetch
 * nearby content, and shows a background image behind a nested scroll view. The scroll view holds
 * a collapsible header, shortcut items, content tabs and a refresh indicator, all inside a
 * skeleton loader. Values go down to child parts through rememberUpdatedState wrappers or shared
 * MutableState holders. Children write back through those holders: header height, collapsed flag,
 * picked tab and coordinates. startHomeCollection puts navigation requests into a pending state;
 * this function turns each one into a route for navigateToAction and then clears it.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.Manifest
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import campaign.LocalCampaignTabStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.rememberUpdatedState
import com.dalnenia.shkmalls.extensions.StatusBarPlaceholder
import com.dalnenia.shkmalls.extensions.linkToStatusBarIconTheme
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.reward.toEnqueueStatus
import com.dalnenia.shkmalls.model.toTypeKind
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.EditFavouriteMallScreenDestination
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.navigation.GenericDetailScreenDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.MyCampaignListScreenDestination
import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.navigation.RewardRedeemLoadingScreenNavDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.component.global.skeleton.HomeScreen2SkeletonLoadingBox
import com.dalnenia.shkmalls.ui.component.home.RealTimeEventPager
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.ui.view.VerticalNestedScrollView
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.SystemBarUtils
import com.dalnenia.shkmalls.utils.getLastKnownLocation
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import app.config.AlertAnswerListener
import app.reward.model.RewardType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import mapper.toBadDebtReceipts
import org.koin.compose.koinInject
import app.theme.AppColors
import app.theme.Dimens

/**
 * Opts in because rememberMultiplePermissionsState is part of Accompanist's experimental
 * permissions API. fragmentManager may be null; it is only handed on to the tab content together
 * with the reward web fragment.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen3(
    viewModel: HomeV2ViewModel,
    fragmentManager: FragmentManager?,
    fragmentState: FragmentState,
    navigateToAction: (String) -> Unit
) {
    // Resolved through Koin and handed to the header content; its offset flow is collected further
    // down.
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val context = LocalContext.current
    // The user comes from UserHelper, not from this screen's viewModel, and its tier drives
    // grantedLocationPermission.
    val user by UserHelper.userViewModel.user.collectAsState()
    val hasMessageUnread by viewModel.hasUnreadInbox.collectAsState()
    val favouriteMalls by viewModel.favouriteMallList.collectAsState()
    // shortcuts and tabs are read as plain properties of the view model, not collected as flows
    // like the values around them.
    val shortcuts = viewModel.shortcuts
    val tabs = viewModel.contentTabs
    val currentTab by viewModel.currentContentTab.collectAsState()
    val latestOffersList by viewModel.contentRecommendList.collectAsState()
    val nearbyMallsList by viewModel.contentNearbyList.collectAsState()
    val highlightList by viewModel.contentFollowingList.collectAsState()
    val realTimeEventList by viewModel.realTimeEventList.collectAsState()
    val displayHotOffersIndicator by viewModel.displayHotOffersIndicator.collectAsState()

    // indexOfFirst returns -1 when no HotOffers tab exists. For tabs [Following, HotOffers,
    // Nearby] it gives 1, so the indicator list is [1] when the flag is true; false or null gives
    // an empty list.
    val hotOffersInitialIndex = tabs.indexOfFirst { it is HomeContentTab.HotOffers }
    val hotOffersIndicatorIndexes =
        if (displayHotOffersIndicator == true) listOf(hotOffersInitialIndex) else emptyList()
    // Remembered so recompositions keep one fragment instance, the same one that collects reload
    // events and that the tab content receives.
    val rewardWebFrag: HomeRewardWebFragment = remember { HomeRewardWebFragment.newInstance() }

    // Saveable so the flag survives recreation, which keeps the automatic permission request to
    // one per saved state.
    var hasRequestedLocationPermission by rememberSaveable { mutableStateOf(false) }
    var isLoggedIn by remember { mutableStateOf(false) }
    var isVip by remember { mutableStateOf(true) }
    val isLoading by viewModel.pageLoading.collectAsState()
    // Starts true and is cleared only by the snapshotFlow collector below; with isLoading it
    // decides between the skeleton and the refresh indicator.
    var isFirstLoading by remember { mutableStateOf(true) }

    // Kept as a MutableState object, not only a delegate, because startHomeCollection writes into
    // the same holder.
    val homeNavigationPendingState = remember {
        mutableStateOf<HomeV2ViewModel.HomeNavigation?>(null)
    }
    var homeNavigationPendingDest by homeNavigationPendingState
    // Coordinates are state objects so the tab content can read and write the same holders that
    // the location code fills.
    val latitudeState = remember { mutableStateOf<Double?>(null) }
    var latitude by latitudeState
    val longitudeState = remember { mutableStateOf<Double?>(null) }
    var longitude by longitudeState
    // Written by the scroll view's onExpandedChanged and read by the shortcut items, the status
    // bar icon choice and the placeholder.
    val isHeaderCollapsedState = remember { mutableStateOf(false) }
    var isHeaderCollapsed by isHeaderCollapsedState

    val localContext = LocalContext.current
    // May be null, in which case the navigation bar styling at the end is skipped.
    val homeActivity = LocalContext.current.findHomeActivity()
    val scope = rememberCoroutineScope()
    // allPermissionsGranted is true only when both coarse and fine location are granted.
    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )
    var grantedLocationPermission by remember {
        mutableStateOf(false)
    }

    // Keyed on tier, so it reruns when the tier changes; a null user gives false. The flag follows
    // the VIP tier, and it picks the background, the skeleton variant and the status bar icons.
    LaunchedEffect(user?.tier) {
        grantedLocationPermission = user?.tier == MemberTier.VIP
    }

    // Reruns whenever the grant or rationale flag changes. Without permission the coordinates keep
    // their previous values, and if both are known they are still sent.
    LaunchedEffect(permissionState.allPermissionsGranted, permissionState.shouldShowRationale) {
        if (permissionState.allPermissionsGranted) {
            // A null location clears both coordinates, so the fetch below is skipped.
            val location = getLastKnownLocation(localContext)
            latitude = location?.latitude
            longitude = location?.longitude
        }
        // Nearby content is fetched only with both coordinates known.
        latitude?.let { lat -> longitude?.let { lng -> viewModel.createInput(HomeV2ViewModel.HomeEvent.FetchNearby(lat, lng)) } }
    }

    // Runs once: the first fetches, then each navigation is held for the block below.
    LaunchedEffect(Unit) {
        // Gets the composition's coroutine scope and the pending navigation holder; destinations
        // it writes are handled by the when block near the end.
        startHomeCollection(viewModel, tabs, scope, context, homeNavigationPendingState)
    }

    LaunchedEffect("reload") {
        // The constant key starts this once when the composable enters and cancels it when the
        // composable leaves.
        rewardWebFrag.collectReloadReward(viewModel)
    }

    onLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // While permission is held, each resume reads the last known location again and
            // refetches nearby content when both coordinates are present.
            if (permissionState.allPermissionsGranted) {
                val location = getLastKnownLocation(localContext)
                latitude = location?.latitude
                longitude = location?.longitude
                latitude?.let { lat -> longitude?.let { lng -> viewModel.createInput(HomeV2ViewModel.HomeEvent.FetchNearby(lat, lng)) } }
            } else if (!hasRequestedLocationPermission) {
                // Set before launching the request, so the resume that follows the permission
                // dialog does not ask a second time.
                hasRequestedLocationPermission = true
                permissionState.launchMultiplePermissionRequest()
            }
        }
    }

    val density = LocalDensity.current
    val toolbarHeight = 61.dp
    val scrollState = rememberScrollState(0)
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
    // The tab content's height limit is the screen height minus 74 dp; an 800 dp screen gives 726
    // dp.
    val maxContentHeight = LocalConfiguration.current.screenHeightDp.dp - 74.dp
    // Filled in by HomeHeaderContent, which receives this holder.
    val headerHeightState = remember { mutableStateOf(0.dp) }
    var headerHeight by headerHeightState
    var memberCardOffset by remember { mutableStateOf(0f) }
    // The content counts as scrollable only while it is taller than its viewport.
    val isContentScrollable by remember { derivedStateOf { scrollState.maxValue > 0 } }

    LaunchedEffect(Unit) {
        // Collects for as long as the composable stays in composition; each offset overwrites
        // memberCardOffset.
        memberIdViewModel.offset.collect { memberCardOffset = it }
    }

    // A shared holder that HomeNestedScrollTabs sets when a tab is picked; the effect below is
    // keyed on it.
    val pendingContentTabState = remember { mutableStateOf<HomeContentTab?>(null) }
    var pendingContentTab by pendingContentTabState

    // Keyed on the tab value, so picking the tab that is already pending sends no second event,
    // and the initial null sends nothing.
    LaunchedEffect(pendingContentTab) {
        val tab = pendingContentTab
        if (tab != null) {
            viewModel.createInput(HomeV2ViewModel.HomeEvent.SwitchingContentTab(tab))
        }
    }

    // null while paused: the status bar is left as it is
    val darkStatusBarIcons = remember(isHeaderCollapsed, fragmentState, grantedLocationPermission) {
        // Resumed with an expanded header and grantedLocationPermission true gives false (light
        // icons). A collapsed header or a false flag gives true.
        when (fragmentState) {
            is FragmentState.Pause -> null
            is FragmentState.Resume -> isHeaderCollapsed || !grantedLocationPermission
        }
    }
    // The icon theme is linked only while resumed; a paused fragment leaves the status bar alone.
    if (darkStatusBarIcons != null) {
        linkToStatusBarIconTheme(darkStatusBarIcons)
    }

    LaunchedEffect(isHeaderCollapsed, fragmentState) {
        when (fragmentState) {
            is FragmentState.Pause -> Unit
            is FragmentState.Resume -> Unit
        }
    }

    // snapshotFlow emits the current value first, and drop(1) skips it. Only a change seen after
    // that point can clear isFirstLoading. The effect runs once, so a change is never dropped by a
    // restart. Once cleared, nothing in this function sets it back to true.
    LaunchedEffect(Unit) {
        snapshotFlow { isLoading }.drop(1).collect {
            // Only a false emission clears the flag. For example, isLoading true (skipped) then
            // false clears it; a later true leaves it cleared.
            if (!it) isFirstLoading = false
        }
    }

    // Spline decay supplies the fling physics, and the nested scroll state is rebuilt only if the
    // decay object changes.
    val decay = rememberSplineBasedDecay<Float>()
    val nestedScrollViewState = remember(decay) { NestedScrollViewState(flingSpec = decay) }

    // A change in scrollability or header offset restarts this effect and cancels any pending
    // delay.
    LaunchedEffect(isContentScrollable, nestedScrollViewState.getOffset()) {
        if (!nestedScrollViewState.isExpanded()) {
            return@LaunchedEffect
        }
        // Because a new key cancels the wait, the check below runs only after 100 ms with no
        // change.
        delay(100L)
        // Checked again after the wait, since both values may have changed. When the content fits
        // its viewport while expanded, the expanded flag is cleared and the offset is reset to 0.
        if (!isContentScrollable && nestedScrollViewState.isExpanded()) {
            nestedScrollViewState.expandedState.value = false
            nestedScrollViewState.setOffset(0f)
        }
    }

    BackHandler(enabled = false) {
        (context as? Activity)?.finish()
    }

    // One of two drawable resource ids, picked by grantedLocationPermission.
    val backgroundRes = if (grantedLocationPermission) 2131231555 else 2131231557
    // The skeleton covers any load and also stays until the first load ends; later loads use the
    // refresh indicator instead.
    val showSkeleton = isLoading || isFirstLoading

    HomeScreen2SkeletonLoadingBox(Modifier.fillMaxSize(), grantedLocationPermission, showSkeleton, {}) {
        Box(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
            // Drawn first so the scroll view paints over it; it spans the full width, is anchored
            // at the top and is cropped to fill.
            Image(
                painter = painterResource(id = backgroundRes),
                contentDescription = "tutorial_page_bg",
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            // statusBarsPadding keeps the slots below the status bar. The four slots are header,
            // shortcut items, tabs and refresh indicator, and expansion changes feed
            // isHeaderCollapsed.
            VerticalNestedScrollView(
                Modifier.statusBarsPadding(),
                nestedScrollViewState,
                {
                    // The rememberUpdatedState wrappers give the header State objects that always
                    // hold the latest values without rebuilding the lambda.
                    HomeHeaderContent(
                        memberIdViewModel, viewModel, density, rememberUpdatedState(user), rememberUpdatedState(isLoading),
                        rememberUpdatedState(hasMessageUnread), headerHeightState, rememberUpdatedState(favouriteMalls)
                    )
                },
                {
                    // HomeNestedScrollItems returns content that is invoked with the enclosing
                    // BoxScope through (this).
                    Box { HomeNestedScrollItems(shortcuts, viewModel, isHeaderCollapsedState)(this) }
                },
                {
                    // A picked tab goes through pendingContentTab.
                    Box {
                        HomeNestedScrollTabs(
                            tabs, maxContentHeight, scrollState, context, rememberUpdatedState(currentTab),
                            rememberUpdatedState(highlightList), rememberUpdatedState(latestOffersList), rememberUpdatedState(nearbyMallsList),
                            viewModel, latitudeState, longitudeState, pendingContentTabState,
                            rememberUpdatedState(!permissionState.allPermissionsGranted), rememberUpdatedState(isLoading),
                            rewardWebFrag, fragmentManager
                        )(this)
                    }
                },
                {
                    // True only for reloads after the first load. With isLoading and
                    // isFirstLoading both true it is false, and the skeleton covers the screen
                    // instead.
                    HomeScreen3RefreshIndicator(rememberUpdatedState(isLoading && !isFirstLoading))
                },
                onExpandedChanged = { isHeaderCollapsed = it }
            )

            // The pager is laid out at the bottom only while the view model has real-time events.
            if (realTimeEventList.isNotEmpty()) {
                RealTimeEventPager(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding),
                    realTimeEventList,
                    remember(viewModel) { HomeEventDispatcher(viewModel, 7) },
                    remember(viewModel) { HomeEventDispatcher(viewModel, 8) }
                )
            }

            // Runs during composition whenever a destination is pending. Every branch, including
            // those that do nothing, falls through to the clear at the end.
            if (homeNavigationPendingDest != null) {
                when (val navigation = homeNavigationPendingDest) {
                    is HomeV2ViewModel.HomeNavigation.EditMall -> {
                        navigateToAction(EditFavouriteMallScreenDestination.getDestination(false, AlertAnswerListener.Home))
                    }
                    HomeV2ViewModel.HomeNavigation.MyProfile -> Unit
                    HomeV2ViewModel.HomeNavigation.Inbox -> {
                        navigateToAction(Screen.InboxScreenNav.route)
                    }
                    is HomeV2ViewModel.HomeNavigation.PribeZa -> {
                        navigateToAction(PribeZaScreenNavDestination.buildRoute(navigation.mallId))
                    }
                    is HomeV2ViewModel.HomeNavigation.Parking -> {
                        navigateToAction(
                            ParkingScreenNavDestination.getDestination(EncodedInteger(navigation.mallId), null)
                        )
                    }
                    HomeV2ViewModel.HomeNavigation.Queueing -> {
                        navigateToAction(Screen.MyQueueRecordScreenNav.route)
                    }
                    is HomeV2ViewModel.HomeNavigation.RewardQueueing -> {
                        // A null reward type skips navigation, but the destination is still
                        // cleared.
                        val type = when (navigation.rewardType) {
                            RewardType.Reward -> RewardRedeemType.Reward
                            RewardType.Event -> RewardRedeemType.Event
                            null -> null
                        }
                        if (type != null) {
                            navigateToAction(
                                RewardRedeemLoadingScreenNavDestination.createRoute(
                                    navigation.rewardIds.firstOrNull() ?: "",
                                    true,
                                    type,
                                    navigation.status.toEnqueueStatus()
                                )
                            )
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.BadDebtStatus -> {
                        // BlockAccount passes true and HasBadDebt passes false to the same bottom
                        // sheet; any other state does not navigate.
                        when (val badDebtState = navigation.state) {
                            is CheckBadDebtInfoState.BlockAccount -> {
                                val info = badDebtState.data
                                navigateToAction(
                                    OutStandingFeeBottomSheetNavDestination(
                                        info.outStandingRecords.toBadDebtReceipts(), info.outStandingAmount, true
                                    )
                                )
                            }
                            is CheckBadDebtInfoState.HasBadDebt -> {
                                val info = badDebtState.data
                                navigateToAction(
                                    OutStandingFeeBottomSheetNavDestination(
                                        info.outStandingRecords.toBadDebtReceipts(), info.outStandingAmount, false
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.Shortcut -> {
                        when (navigation.type) {
                            HomeV2ViewModel.HomeShortcutNavigation.EStampMission -> {
                                navigateToAction(
                                    MyCampaignListScreenDestination.toRoute(LocalCampaignTabStatus.EStampMission)
                                )
                            }
                            HomeV2ViewModel.HomeShortcutNavigation.Parking -> {
                                // The shortcut opens parking with no mall id, unlike
                                // HomeNavigation.Parking, which encodes the given mallId.
                                navigateToAction(ParkingScreenNavDestination.getDestination(null, null))
                            }
                            HomeV2ViewModel.HomeShortcutNavigation.Ticketing -> {
                                navigateToAction(Screen.RestaurantLandingScreen.route)
                            }
                        }
                    }
                    HomeV2ViewModel.HomeNavigation.SignIn,
                    HomeV2ViewModel.HomeNavigation.SignUp -> Unit
                    HomeV2ViewModel.HomeNavigation.AllMall -> {
                        navigateToAction(
                            ExploreMallBottomSheetDestination.buildRoute(
                                -1, false, false, false, false, ExploreMallType.ExploreMall
                            )
                        )
                    }
                    is HomeV2ViewModel.HomeNavigation.BrandDetail -> {
                        navigateToAction(BrandPartnerDetailScreenNavDestination.createRoute(navigation.brandId))
                    }
                    is HomeV2ViewModel.HomeNavigation.GenericDetail -> {
                        val detailType = navigation.detailType
                        // Only MallNews carries mall id, mall name and news type into the route.
                        // The name is wrapped only when it is non-null, and other detail types
                        // pass just kind and id.
                        if (detailType is DetailType.MallNews) {
                            val typeKind = detailType.toTypeKind()
                            navigateToAction(
                                GenericDetailScreenDestination.getDestination(
                                    typeKind,
                                    detailType.id,
                                    EncodedInteger(detailType.mallId),
                                    detailType.mallName?.let { EncodedString(it) },
                                    detailType.mallNewType
                                )
                            )
                        } else {
                            navigateToAction(
                                GenericDetailScreenDestination.getDestination(detailType.toTypeKind(), detailType.id)
                            )
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.RestaurantWebQueueing -> {
                        // The url is wrapped in EncodedString before it goes into the route.
                        navigateToAction(
                            RestaurantTicketingWebViewScreenDestination.buildRoute(
                                navigation.type, EncodedString(navigation.url), null
                            )
                        )
                    }
                    null -> Unit
                }
                // Clearing triggers a recomposition with null, so this block is skipped and the
                // same destination is not sent again.
                homeNavigationPendingDest = null
            }
        }

        homeActivity?.let {
            // Sets the navigation bar to light on each composition while the home activity is
            // found.
            SystemBarUtils.setNavigationBarLight(it, true)
        }
        // The placeholder follows the header's collapsed state, the same state that drives the
        // icon choice above.
        StatusBarPlaceholder(isHeaderCollapsed)
    }
}
