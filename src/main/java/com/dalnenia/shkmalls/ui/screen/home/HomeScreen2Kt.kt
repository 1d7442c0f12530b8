/*
 * Composes the home screen: it turns the view model's flows into Compose state, asks for location
 * permission and reads the last known location, and lays out a header, a pull-to-refresh header,
 * shortcut items and content tabs inside a nested scroll layout, with a real-time event pager when
 * there are events. Navigation requests are kept as one pending value, and the composition that
 * finds it maps it to a route for navigateToAction, then clears it. The top-level helpers send the
 * first fetch events and copy flow values into MutableState holders; the collectors suspend, so
 * they must run in a coroutine. selectTabWithLocation rebuilds the Nearby tab with the current
 * coordinates before passing it on.
 */
@file:JvmName("HomeScreen2Kt")

package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.ReferralAppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.annotation.SuppressLint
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import campaign.LocalCampaignTabStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.location.LocationServices
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.StatusBarPlaceholder
import com.dalnenia.shkmalls.fragment.FragmentState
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
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollLayout
import com.dalnenia.shkmalls.ui.component.global.skeleton.HomeScreen2SkeletonLoadingBox
import com.dalnenia.shkmalls.ui.component.home.RealTimeEventPager
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.utils.SystemBarUtils
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import app.config.AlertAnswerListener
import app.reward.model.RewardType
import kotlinx.coroutines.flow.drop
import mapper.toBadDebtReceipts
import org.koin.compose.koinInject
import app.theme.AppColors
import app.theme.Dimens

/**
 * Sends the start-up events and starts two collectors in coroutineScope. launch returns at once,
 * so this function does not suspend, and the collectors run until that scope is cancelled. The
 * referral branch depends on isSignedIn as read at call time, so signing in later does not start
 * the referral connection from here.
 */
internal fun startHome(
    viewModel: HomeV2ViewModel,
    contentTabs: List<HomeContentTab>,
    coroutineScope: CoroutineScope,
    context: Context,
    actionState: MutableState<HomeV2ViewModel.HomeNavigation?>,
) {
    // Events are sent in the order written. contentTabs must not be empty, because first() throws
    // NoSuchElementException on an empty list.
    viewModel.createInput(event = HomeV2ViewModel.HomeEvent.Fetch)
    // The first tab is selected at start.
    viewModel.createInput(event = HomeV2ViewModel.HomeEvent.SwitchingContentTab(contentTabs.first()))
    viewModel.createInput(HomeV2ViewModel.HomeEvent.FetchUnreadInbox)

    coroutineScope.launch {
        // Each emission replaces actionState.value. If a second navigation arrives before a reader
        // sees the first, the first is lost.
        viewModel.navigateTo.collect { actionState.value = it }
    }

    // Errors are consumed without any handling
    coroutineScope.launch {
        viewModel.errorTo.collect { _: Output.Error -> }
    }

    if (viewModel.isSignedIn) {
        // When signed in, the referral client connection reports back through a
        // HomeEventDispatcher built with the code 12. A signed-out user only gets the local
        // referrer check.
        ReferralAppHelper.startReferralClientConnection(
            context = context,
            callback = HomeEventDispatcher(viewModel, 12),
        )
    } else {
        viewModel.createInput(HomeV2ViewModel.HomeEvent.CheckLocalReferrer)
    }
}

/**
 * Suspends for as long as buttonLoading keeps emitting. Only two cases clear the flag: a Primary
 * with isShow false, and null. Every other ButtonLoading subtype is ignored. For example,
 * Primary(isShow = true) is skipped, while Primary(isShow = false) waits 500 ms and then sets
 * isLoadingState to false. collect handles emissions one at a time, so a value that arrives during
 * a delay waits until that delay ends.
 */
internal suspend fun collectButtonLoading(
    viewModel: HomeV2ViewModel,
    isLoadingState: MutableState<Boolean>,
) {
    viewModel.buttonLoading.collect {
        // Clear the loading flag shortly after primary loading ends or loading is reset
        when (it) {
            is ButtonLoading.Primary -> {
                // return@collect ends only the handling of this emission; collection carries on
                // with the next value.
                if (it.isShow) return@collect
                delay(500)
            }

            null -> {
                delay(500)
            }

            else -> return@collect
        }

        if (isLoadingState.value) {
            isLoadingState.value = false
        }
    }
}

/**
 * Copies every scrollEvents value into isBottomState and suspends until the flow completes or the
 * caller's coroutine is cancelled.
 */
internal suspend fun collectNestedScroll(
    homeNestedScrollState: HomeNestedScrollState,
    isBottomState: MutableState<Boolean>,
) {
    homeNestedScrollState.scrollEvents.collect { isBottomState.value = it }
}

/**
 * Converts each offset with toFloat before storing it, so the state always holds a Float.
 */
internal suspend fun collectScrollOffsets(
    nestedScrollOffsetViewModel: MemberIdViewModel,
    scrollOffsetState: MutableState<Float>,
) {
    nestedScrollOffsetViewModel.offset.collect { scrollOffsetState.value = it.toFloat() }
}

/**
 * MissingPermission is suppressed because lastLocation is called here. Both call sites are reached
 * only after allPermissionsGranted is checked. fragmentState is used only as a key of the
 * navigation bar effect.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen2(
    viewModel: HomeV2ViewModel,
    fragmentState: FragmentState,
    navigateToAction: (String) -> Unit
) {
    // The MemberIdViewModel instance comes from Koin. It is shared by the header content and the
    // collectors launched further down.
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val context = LocalContext.current
    val user by UserHelper.userViewModel.user.collectAsState()
    val hasUnreadInbox by viewModel.hasUnreadInbox.collectAsState()
    val favouriteMallList by viewModel.favouriteMallList.collectAsState()
    val shortcuts = viewModel.shortcuts
    val contentTabs = viewModel.contentTabs
    val currentTab by viewModel.currentContentTab.collectAsState()
    val followingList by viewModel.contentFollowingList.collectAsState()
    val recommendList by viewModel.contentRecommendList.collectAsState()
    val nearbyList by viewModel.contentNearbyList.collectAsState()
    val realTimeEventList by viewModel.realTimeEventList.collectAsState()
    // rememberSaveable keeps this flag across configuration changes and saved-state restoration,
    // so the permission dialog is launched at most once for each saved screen instance. Every
    // other flag here uses remember and is reset.
    var hasRequestedLocationPermission by rememberSaveable { mutableStateOf(false) }
    // Several states are kept both as MutableState objects and as delegated vars. The objects are
    // handed to helper functions that read or write them, and the vars read the same values here.
    val isCurrentLocationState = remember { mutableStateOf(false) }
    var isCurrentLocation by isCurrentLocationState
    // Starts true and is set to false the first time both location permissions are seen as
    // granted. That gates the one-off location read in the permission effect below.
    val hasUnreadNotificationState = remember { mutableStateOf(true) }
    var hasUnreadNotification by hasUnreadNotificationState
    val isVisibleViewAllNewsList by viewModel.pageLoading.collectAsState()
    // Starts true, so the skeleton loading box is shown on first composition until pageLoading
    // emits a later value.
    var welcomeDisplayed by remember { mutableStateOf(true) }
    val normalDialogShow = remember { mutableStateOf(false) }
    // Holds at most one pending navigation. It is handed to startHomeCollection and cleared after
    // the when block in the content handles it.
    val navigationState = remember { mutableStateOf<HomeV2ViewModel.HomeNavigation?>(null) }
    var navigation by navigationState
    val mLatitudeState = remember { mutableStateOf<Double?>(null) }
    var mLatitude by mLatitudeState
    val mLongitudeState = remember { mutableStateOf<Double?>(null) }
    var mLongitude by mLongitudeState
    val isFindingLocationState = remember { mutableStateOf(false) }
    var isFindingLocation by isFindingLocationState
    val currentContext = LocalContext.current
    // findHomeActivity can give null, and every use of activity below is null-guarded.
    val activity = LocalContext.current.findHomeActivity()
    val coroutineScope = rememberCoroutineScope()
    // allPermissionsGranted is true only when both coarse and fine location are granted.
    val locationPermissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )

    // isProfileTier is true only for the VIP tier. A null user or a null tier gives false. It
    // picks the background image, the skeleton style and the navigation bar style.
    var isProfileTier by remember { mutableStateOf(false) }
    LaunchedEffect(user?.tier) {
        isProfileTier = user?.tier == MemberTier.VIP
    }
    // Re-runs when the grant status or the rationale flag changes, and each restart cancels the
    // previous run. addOnSuccessListener delivers its result later, so the coordinates can still
    // be null when the nearby fetch below runs in the same pass. A device with no last known
    // location also gives null coordinates.
    LaunchedEffect(locationPermissionsState.allPermissionsGranted, locationPermissionsState.shouldShowRationale) {
        if (locationPermissionsState.allPermissionsGranted && hasUnreadNotification) {
            hasUnreadNotification = false
            LocationServices.getFusedLocationProviderClient(currentContext).lastLocation
                .addOnSuccessListener { location ->
                    mLatitude = location?.latitude
                    mLongitude = location?.longitude
                }
        }
        // The Nearby tab's banners are fetched at the device's location (the first commit's fetchNearBy effect).
        FetchNearbyLambda(locationPermissionsState, currentContext, isCurrentLocationState, viewModel, mLatitudeState, mLongitudeState)(this)
    }
    // Runs once: the first fetches, then each navigation overwrites the pending one. If two
    // arrive before the next composition, only the later one is handled.
    LaunchedEffect(Unit) {
        // The call receives navigationState and writes into it, which makes the when block below
        // run.
        startHomeCollection(viewModel, contentTabs, coroutineScope, context, navigationState)
    }

    // On every resume: the first resume launches the permission request and records that it did.
    // Later resumes re-read the last location only if both permissions are granted. A denied
    // request is not re-launched from here, because the flag stays true.
    onLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!hasRequestedLocationPermission) {
                    hasRequestedLocationPermission = true
                    locationPermissionsState.launchMultiplePermissionRequest()
                } else if (locationPermissionsState.allPermissionsGranted) {
                    LocationServices.getFusedLocationProviderClient(currentContext).lastLocation
                        .addOnSuccessListener { location ->
                            mLatitude = location?.latitude
                            mLongitude = location?.longitude
                        }
                }
            }
            else -> {}
        }
    }

    val density = LocalDensity.current
    val toolbarHeight = 61.dp
    // Rounded to whole pixels. For example, 61.dp is 122 px at density 2.0, and 61 × 2.75 = 167.75
    // rounds to 168 px at density 2.75.
    val toolbarHeightPx = with(density) { toolbarHeight.roundToPx() }
    // The toolbar height is both the collapsed height and the pull-to-refresh header height.
    val nestedScrollState = remember(density) { HomeNestedScrollState(toolbarHeight, toolbarHeight, toolbarHeightPx, density) }
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every pixel the
    // scroll value moves.
    val isScrolled = remember { derivedStateOf { scrollState.value > 0 } }
    // Screen height minus 74.dp. For example, an 800.dp screen gives 726.dp, which is passed to
    // the content tabs.
    val contentHeight = LocalConfiguration.current.screenHeightDp.dp - 74.dp
    // Starts at 0.dp and is passed as a MutableState to HomeHeaderContent.
    val headerHeight = remember { mutableStateOf(0.dp) }
    // Used below as a top padding in dp. The Float from the member ID offset is turned into dp
    // with no density conversion.
    val topOffsetState = remember { mutableStateOf(0f) }
    val topOffset by topOffsetState
    val isToolbarCollapsedState = remember { mutableStateOf(false) }
    val isToolbarCollapsed by isToolbarCollapsedState

    // The member ID offset moves the header, the end of loading clears the refreshing flag, and
    // the nested scroll reports whether it is settled.
    LaunchedEffect(Unit) {
        // The collectors run in the screen's remembered coroutine scope, not in the effect's own
        // scope. They are cancelled when the composable leaves the composition.
        coroutineScope.launchHomeScreen2Collectors(memberIdViewModel, topOffsetState, viewModel, normalDialogShow, nestedScrollState, isToolbarCollapsedState)
    }

    // null means no tab has been picked through this state yet. The effect keyed on selectedTab
    // sends a switch event only for a non-null tab, and setting the same tab again does not
    // restart it.
    val selectedTabState = remember { mutableStateOf<HomeContentTab?>(null) }
    var selectedTab by selectedTabState

    // A short downward drag snaps back once the scroll settles.
    LaunchedEffect(nestedScrollState.scrollEvents, nestedScrollState.dragOffset.value) {
        // A new dragOffset value restarts the effect and cancels the run in progress, so only the
        // latest drag is settled.
        homeScreen2SnapBackEffect(nestedScrollState, density, scrollState, toolbarHeight)
    }
    // A pull-to-refresh left with no refresh running is reset.
    LaunchedEffect(normalDialogShow.value, isToolbarCollapsed, nestedScrollState.state.value) {
        homeScreen2ResetPullToRefresh(normalDialogShow, nestedScrollState, scrollState, isToolbarCollapsedState)
    }
    LaunchedEffect(selectedTab) {
        selectedTab?.let { tab ->
            viewModel.createInput(HomeV2ViewModel.HomeEvent.SwitchingContentTab(tab))
        }
    }
    // The navigation bar is set light only when no location search is running and the member is
    // not VIP. For example, isFindingLocation false with a non-VIP member gives true, and a VIP
    // member always gives false here.
    LaunchedEffect(isFindingLocation, fragmentState) {
        activity?.let { SystemBarUtils.setNavigationBarLight(it, !isFindingLocation && !isProfileTier) }
    }
    // rememberUpdatedState lets pullToRefreshEffect read the latest tab without the effect
    // restarting on each tab change.
    val currentTabState = rememberUpdatedState<HomeContentTab?>(currentTab)
    // Each nested scroll state change updates the collapsed flag; a pull-to-refresh refreshes the
    // current tab.
    LaunchedEffect(nestedScrollState.state.value) {
        // Keyed only on the nested scroll state value. The current tab and coordinates are read
        // through state objects when the effect runs.
        pullToRefreshEffect(nestedScrollState, normalDialogShow, isFindingLocationState, currentTabState, mLatitudeState, mLongitudeState, viewModel)
    }
    LaunchedEffect(Unit) {
        // drop(1) skips the value current when the effect starts, so welcomeDisplayed keeps its
        // initial true until a later emission. The effect runs once, so no change is dropped.
        snapshotFlow { isVisibleViewAllNewsList }
            .drop(1)
            .collect {
                // Once pageLoading has emitted after start-up, the skeleton follows its later
                // values instead of the initial true.
                welcomeDisplayed = it
            }
    }

    BackHandler(enabled = false) {
        (context as? Activity)?.moveTaskToBack(true)
    }

    // VIP members get one background drawable and everyone else gets the other.
    val backgroundImage = if (isProfileTier) R.drawable.home_scroll_pin_bg else R.drawable.welcome_home_scroll_pin_bg

    // The third argument is true while the page is loading, or until the first later pageLoading
    // emission arrives.
    HomeScreen2SkeletonLoadingBox(
        Modifier.fillMaxSize(),
        isProfileTier,
        isVisibleViewAllNewsList || welcomeDisplayed,
        {}
    ) {
        Box(Modifier.fillMaxSize().background(AppColors.White)) {
            Image(
                painter = painterResource(backgroundImage),
                contentDescription = "tutorial_page_bg",
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            // The header, pull-to-refresh header, shortcut items and tabs are passed as slots. The
            // items object is remembered per shortcuts and viewModel and reused across
            // recompositions, while the tabs object is built again on each recomposition. Both are
            // invoked with the slot lambda's receiver.
            HomeNestedScrollLayout(
                Modifier.padding(top = topOffset.dp),
                {
                    HomeHeaderContent(
                        memberIdViewModel, viewModel, density, rememberUpdatedState(user),
                        rememberUpdatedState(isVisibleViewAllNewsList), rememberUpdatedState(hasUnreadInbox),
                        headerHeight, rememberUpdatedState(favouriteMallList)
                    )
                },
                {
                    PullToRefreshHeader(normalDialogShow)
                },
                remember(shortcuts, viewModel) { HomeNestedScrollItems(shortcuts, viewModel, isFindingLocationState) }.let { items -> { items(this) } },
                HomeNestedScrollTabs(
                    contentTabs, contentHeight, scrollState, currentContext, rememberUpdatedState(currentTab),
                    rememberUpdatedState(followingList), rememberUpdatedState(recommendList), rememberUpdatedState(nearbyList),
                    viewModel, mLatitudeState, mLongitudeState, selectedTabState, isCurrentLocationState, hasUnreadNotificationState
                ).let { tabs -> { tabs(this) } },
                isScrolled,
                nestedScrollState
            )
            // The pager is added only when there is at least one real-time event. Its two
            // dispatchers, with the codes 0 and 1, are remembered per viewModel.
            if (realTimeEventList.isNotEmpty()) {
                RealTimeEventPager(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.screenHorizontalPadding),
                    realTimeEventList,
                    remember(viewModel) { HomeEventDispatcher(viewModel, 0) },
                    remember(viewModel) { HomeEventDispatcher(viewModel, 1) }
                )
            }

            // A pending navigation is handled once, then cleared.
            if (navigation != null) {
                // Runs during composition. Clearing navigation after the when block triggers a
                // recomposition in which this block is skipped, so each pending value leads to at
                // most one navigateToAction call.
                when (val nav = navigation) {
                    is HomeV2ViewModel.HomeNavigation.EditMall -> {
                        navigateToAction(EditFavouriteMallScreenDestination.getDestination(false, AlertAnswerListener.Home))
                    }
                    // MyProfile, SignIn, SignUp and null make no call here. The value is still
                    // cleared after the when block.
                    HomeV2ViewModel.HomeNavigation.MyProfile -> Unit
                    HomeV2ViewModel.HomeNavigation.Inbox -> {
                        navigateToAction("InboxScreenNav")
                    }
                    is HomeV2ViewModel.HomeNavigation.PribeZa -> {
                        navigateToAction(PribeZaScreenNavDestination.buildRoute(nav.mallId))
                    }
                    is HomeV2ViewModel.HomeNavigation.Parking -> {
                        navigateToAction(ParkingScreenNavDestination.getDestination(EncodedInteger(nav.mallId), null))
                    }
                    HomeV2ViewModel.HomeNavigation.Queueing -> {
                        navigateToAction("MyQueueRecordScreenNav")
                    }
                    is HomeV2ViewModel.HomeNavigation.RewardQueueing -> {
                        // An unknown reward type (null) leads to no navigation. An empty rewardIds
                        // list sends an empty id string.
                        val rewardType = when (nav.rewardType) {
                            RewardType.Reward -> RewardRedeemType.Reward
                            RewardType.Event -> RewardRedeemType.Event
                            null -> null
                        }
                        if (rewardType != null) {
                            navigateToAction(
                                RewardRedeemLoadingScreenNavDestination.createRoute(
                                    nav.rewardIds.firstOrNull() ?: "",
                                    true,
                                    rewardType,
                                    nav.status.toEnqueueStatus()
                                )
                            )
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.BadDebtStatus -> {
                        // BlockAccount and HasBadDebt pass the same receipts and amount, and
                        // differ only in the third argument: true for BlockAccount, false for
                        // HasBadDebt. Any other state makes no call.
                        when (val status = nav.state) {
                            is CheckBadDebtInfoState.BlockAccount -> {
                                navigateToAction(
                                    OutStandingFeeBottomSheetNavDestination(
                                        status.data.outStandingRecords.toBadDebtReceipts(),
                                        status.data.outStandingAmount,
                                        true
                                    )
                                )
                            }

                            is CheckBadDebtInfoState.HasBadDebt -> {
                                navigateToAction(
                                    OutStandingFeeBottomSheetNavDestination(
                                        status.data.outStandingRecords.toBadDebtReceipts(),
                                        status.data.outStandingAmount,
                                        false
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.Shortcut -> {
                        // All three shortcut types are handled. The parking shortcut passes no
                        // mall, unlike the Parking navigation above, which passes the mall id.
                        when (nav.type) {
                            HomeV2ViewModel.HomeShortcutNavigation.EStampMission -> {
                                navigateToAction(MyCampaignListScreenDestination.toRoute(LocalCampaignTabStatus.EStampMission))
                            }
                            HomeV2ViewModel.HomeShortcutNavigation.Parking -> {
                                navigateToAction(ParkingScreenNavDestination.getDestination(null, null))
                            }
                            HomeV2ViewModel.HomeShortcutNavigation.Ticketing -> {
                                navigateToAction("RestaurantLandingScreen")
                            }
                        }
                    }
                    HomeV2ViewModel.HomeNavigation.SignIn,
                    HomeV2ViewModel.HomeNavigation.SignUp -> Unit
                    HomeV2ViewModel.HomeNavigation.AllMall -> {
                        navigateToAction(
                            ExploreMallBottomSheetDestination.buildRoute(
                                -1,
                                false,
                                false,
                                false,
                                false,
                                ExploreMallType.ExploreMall
                            )
                        )
                    }
                    is HomeV2ViewModel.HomeNavigation.BrandDetail -> {
                        navigateToAction(BrandPartnerDetailScreenNavDestination.createRoute(nav.brandId))
                    }
                    is HomeV2ViewModel.HomeNavigation.GenericDetail -> {
                        // MallNews also passes the mall id, the mall name and the news type. The
                        // name is wrapped only when it is non-null. Every other detail type passes
                        // only its kind and id.
                        val detailType = nav.detailType
                        if (detailType is DetailType.MallNews) {
                            navigateToAction(
                                GenericDetailScreenDestination.getDestination(
                                    detailType.toTypeKind(),
                                    detailType.id,
                                    EncodedInteger(detailType.mallId),
                                    detailType.mallName?.let { EncodedString(it) },
                                    detailType.mallNewType
                                )
                            )
                        } else {
                            navigateToAction(
                                GenericDetailScreenDestination.getDestination(
                                    detailType.toTypeKind(),
                                    detailType.id
                                )
                            )
                        }
                    }
                    is HomeV2ViewModel.HomeNavigation.RestaurantWebQueueing -> {
                        // The URL is wrapped in EncodedString before it goes into the route, and
                        // the last route argument is null.
                        navigateToAction(
                            RestaurantTicketingWebViewScreenDestination.buildRoute(
                                nav.type,
                                EncodedString(nav.url),
                                null
                            )
                        )
                    }
                    null -> Unit
                }
                // Clearing after the when block means every branch, including the ones that make
                // no call, drops the pending value.
                navigation = null
            }
        }

        if (activity != null) {
            // Called directly in the content lambda, so it runs each time this lambda recomposes.
            // A null activity skips it.
            SystemBarUtils.setNavigationBarLight(activity, true)
        }

        // Receives isFindingLocation, the same flag that the navigation bar effect reads.
        StatusBarPlaceholder(isFindingLocation)
    }
}

/**
 * Calls navigateTo exactly once. A Nearby tab is replaced with a new Nearby that carries the given
 * coordinates, even when they are null, so any coordinates the incoming tab held are dropped. For
 * example, Nearby(null, null) with 22.3 and 114.1 becomes Nearby(22.3, 114.1). Every other tab is
 * passed on unchanged.
 */
fun selectTabWithLocation(
    tab: HomeContentTab,
    mLatitude: Double?,
    mLongitude: Double?,
    navigateTo: (HomeContentTab) -> Unit
) {
    if (tab is HomeContentTab.Nearby) {
        navigateTo(HomeContentTab.Nearby(mLatitude, mLongitude))
    } else {
        navigateTo(tab)
    }
}
