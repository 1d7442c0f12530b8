/*
 * Builds the home screen and wires its state, effects and navigation together. View-model flows
 * are collected into Compose state. Effects started here feed shared mutable states: location and
 * permissions, startup requests, pull-to-refresh, sheet snapping and the loading flag. The layout
 * stacks a background image, a collapsing header with banner, refresh indicator, shortcut bar and
 * mall list, and optional floating notices, all inside a skeleton box. Navigation effects from the
 * view model arrive in navigationEvent, are turned into route strings during composition, passed
 * to navigateToAction and then cleared.
 */
package app.home3

import android.Manifest
import android.net.Uri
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.baddebt.toBadDebtReceipts
import app.bottomsheet.CollapsingHeader
import app.bottomsheet.rememberBottomSheetState
import app.campaign.CampaignListType
import app.content.FloatingNoticeList
import app.content.NoticeClickHandler
import app.favourite.FavouriteMallEntrance
import app.json.GsonProvider
import app.lifecycle.LifecycleState
import app.link.ContentLink
import app.link.buildShopDetailRoute
import app.list.ExploreSheetMode
import app.model.MemberTier
import app.model.VisitTab
import app.navigation.NavViewModel
import app.navigation.OnLifecycleEvent
import app.navigation.setNavigationBarVisible
import app.offer.OfferCategory
import app.offer.OfferType
import app.offer.buildOfferDetailRoute
import app.offer.source.toOfferSource
import app.parking3.BadDebtStatus
import app.route.toDetailType
import app.skeleton.HomeScreen2SkeletonLoadingBox
import app.system.StatusBarEffect
import app.theme.AppDimens
import app.theme.ThemeColors
import app.util.findHomeActivity
import home.viewmodel.jobs.MallStore
import app.viewmodel.user.UserDataKoinHolder
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import kotlinx.coroutines.flow.drop
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HomeScreen2(
    viewModel: MallStore,
    lifecycleState: LifecycleState,
    navigateToAction: (String) -> Unit
) {
    // Resolved from Koin; its scroll offset flow drives the header's top padding through
    // SkeletonStateEffect.
    val navState: NavViewModel = koinViewModel()
    val context = LocalContext.current
    // Read here for its tier, which decides isVip, and passed whole to HomeHeader.
    val userProfile = UserDataKoinHolder.fetchUserDataViewModel().userProfile.collectAsState()
    val headerBanner = viewModel.headerBanner.collectAsState()
    val headerMessages = viewModel.headerMessages.collectAsState()
    val shortcuts = viewModel.shortcuts
    // Must hold at least one tab, since HomeStartupEffect requests the mall list for the first
    // entry.
    val tabs: List<VisitTab> = viewModel.tabs
    val selectedMode = viewModel.selectedMode.collectAsState()
    val allMalls = viewModel.allMalls.collectAsState()
    val recommendedMalls = viewModel.recommendedMalls.collectAsState()
    val favouriteMalls = viewModel.favouriteMalls.collectAsState()
    val floatingNotices = viewModel.floatingNotices.collectAsState()
    // rememberSaveable keeps this value across configuration changes, unlike the remember states
    // below; HomeLifecycleObserver receives it.
    val permissionRequested = rememberSaveable { mutableStateOf(false) }
    val listLocked = remember { mutableStateOf(false) }
    // Starts true, so progress shows until FetchNearbyEffect finds every location permission
    // granted.
    val progressVisible = remember { mutableStateOf(true) }
    val isContentLoaded = viewModel.isContentLoaded.collectAsState()
    // Cleared only by the snapshotFlow effect further down.
    val showSkeleton = remember { mutableStateOf(true) }
    val isRefreshing = remember { mutableStateOf(false) }
    // Holds at most one pending navigation effect. NavigationEventCollector writes it, and the
    // dispatch block at the end of the layout consumes and clears it.
    val navigationEvent = remember { mutableStateOf<MallStore.Effect?>(null) }
    // Latitude and longitude start null and are filled by the location handlers. A Nearby
    // pull-to-refresh sends whatever they hold, nulls included.
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // PullRefreshEffect sets this true exactly when the sheet phase is COLLAPSED. The status bar
    // logic, StatusBarEffect and the shortcut bar read it.
    val isLoading = remember { mutableStateOf(false) }
    // May be null; the status bar and navigation bar calls then do nothing.
    val activity = findHomeActivity(LocalContext.current)
    val scope = rememberCoroutineScope()
    // Both coarse and fine location must be granted for allPermissionsGranted to be true, which
    // gates the location request.
    val locationState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    val isVip = remember { mutableStateOf(false) }

    // Re-runs only when the tier changes. A null profile or tier compares unequal to VIP and
    // leaves isVip false.
    LaunchedEffect(userProfile.value?.tier) {
        isVip.value = userProfile.value?.tier == MemberTier.VIP
    }

    FetchNearbyEffect(locationState, context, progressVisible, viewModel, latitude, longitude)

    HomeStartupEffect(scope, context, viewModel, navigationEvent, tabs)

    // Registers HomeLifecycleObserver with the same permission, location and progress states that
    // FetchNearbyEffect uses.
    OnLifecycleEvent(
        HomeLifecycleObserver(
            locationState, context, permissionRequested, viewModel, latitude, longitude, progressVisible
        )
    )

    val density = LocalDensity.current
    val headerHeight = 61.dp
    // Header height in whole pixels, e.g. 61 dp at density 2.75 is 167.75 px, rounded to 168.
    val sheetState = rememberBottomSheetState(headerHeightPx = with(density) { headerHeight.roundToPx() })
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the at-top result flips, not on every
    // scrolled pixel.
    val isAtTop = remember { derivedStateOf { scrollState.value == 0 } }
    // Example: an 800 dp tall screen gives a 726 dp list height.
    val listHeight = (LocalConfiguration.current.screenHeightDp - 74).dp
    val headerSize = remember { mutableStateOf(IntSize.Zero) }
    // Written by ScrollOffsetCollector from navState's scroll offset, and applied as the header's
    // top padding in dp.
    val scrollOffset = remember { mutableStateOf(0f) }
    // Mirrors the sheet's expanded flag through SheetStateCollector. CollapsedSheetEffect skips
    // its snap while this is true.
    val sheetExpanded = remember { mutableStateOf(false) }

    // Starts the scroll-offset, loading-state and expanded-flag collectors once, in the screen's
    // coroutine scope.
    SkeletonStateEffect(scope, navState, scrollOffset, viewModel, isRefreshing, sheetState, sheetExpanded)

    // Set by the mall list when a tab is clicked; the effect below turns each change into a
    // MallList request.
    val clickedTab = remember { mutableStateOf<VisitTab?>(null) }

    ExpandSheetEffect(scope, sheetState, density, scrollState, headerHeight)

    CollapsedSheetEffect(isRefreshing, sheetState, scrollState, sheetExpanded)

    // Keyed on the tab value, so storing a tab equal to the current one sends nothing again, and
    // null sends nothing.
    LaunchedEffect(clickedTab.value) {
        clickedTab.value?.let { tab ->
            viewModel.send(MallStore.Action.MallList(tab))
        }
    }

    // Handle lifecycle for status bar appearance
    HomeActivityEffect(lifecycleState, activity, isVip, isLoading)

    // Turns each sheet phase change into the loading flag and, on PULL_TO_REFRESH, a refresh
    // request.
    PullRefreshEffect(sheetState, isRefreshing, isLoading, selectedMode, latitude, longitude, viewModel)

    // Hide the skeleton once the loaded flag changes after the first emission
    LaunchedEffect(Unit) {
        // The effect runs once, and the flow drops only the value it starts with.
        snapshotFlow { isContentLoaded.value }
            .drop(1)
            .collect { showSkeleton.value = false }
    }

    BackHandler(onBack = HomeBackHandler(context))

    // Chooses between two drawable resource ids for the top background, based on VIP status.
    val backgroundRes = if (isVip.value) 2131231258 else 2131231260
    val isSkeletonLoading = isContentLoaded.value || showSkeleton.value

    HomeScreen2SkeletonLoadingBox(
        Modifier.fillMaxSize(),
        isVip.value,
        isSkeletonLoading,
        {}
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .background(ThemeColors.pageBackground, RectangleShape)
        ) {
            Image(
                painterResource(backgroundRes),
                "tutorial_page_bg",
                Modifier.fillMaxWidth(),
                Alignment.TopCenter,
                ContentScale.FillWidth
            )
            // Receives, in order, the header, refresh indicator, shortcut bar and mall list slots,
            // followed by the at-top flag and the sheet state.
            CollapsingHeader(
                Modifier.padding(top = scrollOffset.value.dp),
                {
                    HomeHeader(
                        navState, viewModel, density, userProfile, isContentLoaded,
                        headerBanner, headerSize, headerMessages
                    )
                },
                { RefreshIndicator(isRefreshing) },
                { HomeShortcutBar(shortcuts, viewModel, isLoading) },
                {
                    HomeMallList(
                        tabs, listHeight, scrollState, context, selectedMode, recommendedMalls,
                        allMalls, favouriteMalls, viewModel, latitude, longitude, clickedTab,
                        listLocked, progressVisible
                    )
                },
                isAtTop,
                sheetState
            )
            // Drawn at the bottom over the content only while the notice list is non-empty.
            if (floatingNotices.value.isNotEmpty()) {
                FloatingNoticeList(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 14.dp)
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.screenHorizontalPadding),
                    floatingNotices.value,
                    NoticeClickHandler(viewModel),
                    NoticeDismissHandler(viewModel)
                )
            }
            // Runs during composition whenever an effect is pending. Each branch either builds a
            // route for navigateToAction or does nothing.
            navigationEvent.value?.let { event ->
                val gson = GsonProvider.gson
                when (event) {
                    is MallStore.Effect.NavigateEditFavouriteMall -> {
                        // Route arguments are serialised with Gson and then URI-encoded, so
                        // separator characters inside them stay within one argument.
                        navigateToAction(
                            "EditFavouriteMallScreen/false?entrance=" +
                                Uri.encode(gson.toJson(FavouriteMallEntrance.Home)) + ","
                        )
                    }
                    // NavigationEventCollector dispatches SignIn, SignUp and IamLogin itself and
                    // never stores them, so these branches do nothing.
                    MallStore.Effect.SignInEffect -> Unit
                    MallStore.Effect.NavigateInbox -> navigateToAction("InboxScreenNav")
                    is MallStore.Effect.NavigatePribeZa -> {
                        navigateToAction("PribeZaScreenNav/" + event.mallId)
                    }
                    is MallStore.Effect.NavigateParking -> {
                        // gson.toJson(null) yields the JSON literal null, so selectedTab is always
                        // sent as encoded null on this route.
                        navigateToAction(
                            "ParkingScreenNav?mallId=" +
                                Uri.encode(gson.toJson(EncodedInteger(event.mallId))) +
                                ",selectedTab=" + Uri.encode(gson.toJson(null as Any?)) + ","
                        )
                    }
                    MallStore.Effect.NavigateMyQueueRecord -> navigateToAction("MyQueueRecordScreenNav")
                    is MallStore.Effect.NavigateOffer -> {
                        // A null offer type maps to no category and skips navigation; otherwise
                        // only the first id is used.
                        val category = when (event.type) {
                            null -> null
                            OfferType.Reward -> OfferCategory.Reward
                            OfferType.Event -> OfferCategory.Event
                        }
                        if (category != null) {
                            val firstId = event.ids.firstOrNull()
                            navigateToAction(
                                buildOfferDetailRoute(firstId ?: "", true, category, toOfferSource(event.source))
                            )
                        }
                    }
                    is MallStore.Effect.NavigateOutstandingFee -> {
                        // A null status sends nothing. Explode ends the route with true, Normal
                        // ends it with false, and any other status sends nothing.
                        val status = event.status
                        if (status != null) {
                            if (status is BadDebtStatus.Explode) {
                                val fee = status.fee
                                val receipts: BadDebtReceipts = toBadDebtReceipts(fee.receipts)
                                navigateToAction(
                                    "OutStandingFeeBottomSheetNav/" + Uri.encode(gson.toJson(receipts)) +
                                        "/" + Uri.encode(gson.toJson(fee.amount)) + "/true"
                                )
                            } else if (status is BadDebtStatus.Normal) {
                                val fee = status.fee
                                val receipts: BadDebtReceipts = toBadDebtReceipts(fee.receipts)
                                navigateToAction(
                                    "OutStandingFeeBottomSheetNav/" + Uri.encode(gson.toJson(receipts)) +
                                        "/" + Uri.encode(gson.toJson(fee.amount)) + "/false"
                                )
                            }
                        }
                    }
                    is MallStore.Effect.NavigateCampaign -> {
                        when (event.type) {
                            MallStore.CampaignType.EStamp -> {
                                navigateToAction(
                                    "MyCampaignListScreen/" +
                                        Uri.encode(gson.toJson(CampaignListType.EStampMission))
                                )
                            }
                            // Parking campaigns open the parking route with both mallId and
                            // selectedTab as encoded null.
                            MallStore.CampaignType.Parking -> {
                                navigateToAction(
                                    "ParkingScreenNav?mallId=" + Uri.encode(gson.toJson(null as Any?)) +
                                        ",selectedTab=" + Uri.encode(gson.toJson(null as Any?)) + ","
                                )
                            }
                            MallStore.CampaignType.Restaurant -> navigateToAction("RestaurantLandingScreen")
                        }
                    }
                    MallStore.Effect.SignUpEffect, MallStore.Effect.IamLoginEffect -> Unit
                    MallStore.Effect.NavigateExploreMall -> {
                        navigateToAction(
                            "ExploreMallBottomSheet/-1/false/false/false/false/false/" +
                                Uri.encode(gson.toJson(ExploreSheetMode.ExploreMall))
                        )
                    }
                    is MallStore.Effect.NavigateBrandPartnerDetail -> {
                        navigateToAction("BrandPartnerDetailScreenNav/" + event.id)
                    }
                    is MallStore.Effect.NavigateDeepLink -> {
                        val link = event.link
                        // Shop links also pass the mall id and, when present, the shop name. Other
                        // links pass only the detail type and id.
                        if (link is ContentLink.Shop) {
                            val shopName = link.shopName
                            navigateToAction(
                                buildShopDetailRoute(
                                    toDetailType(link),
                                    link.id,
                                    EncodedInteger(link.mallId),
                                    if (shopName != null) EncodedString(shopName) else null,
                                    link.source
                                )
                            )
                        } else {
                            navigateToAction(buildShopDetailRoute(toDetailType(link), link.id, null, null, null))
                        }
                    }
                    is MallStore.Effect.NavigateGuluWebView -> {
                        navigateToAction(
                            "RestaurantGULUWebViewScreen/" + Uri.encode(gson.toJson(EncodedString(event.url))) +
                                "/" + Uri.encode(gson.toJson(null as Any?))
                        )
                    }
                }
                // Clearing causes a recomposition with null, which skips this block, so each
                // stored effect leads to at most one navigation.
                navigationEvent.value = null
            }
        }
        // Runs on each composition of the content and forces the navigation bar visible when an
        // activity was found.
        if (activity != null) {
            setNavigationBarVisible(activity, true)
        }
        StatusBarEffect(isLoading.value)
    }
}
